package app.launcher;

/** The companion object of {@link CreditsRequest}; it holds no state of its own. */
public final class CreditsRequestCompanion {
}
