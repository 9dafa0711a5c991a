package app.launcher;

/** The companion object of {@link KagiSearchEngine}; it holds no state of its own. */
public final class KagiCompanion {
}
