package app.launcher;

/** The companion object of {@link DotsStyle}; it holds no state of its own. */
public final class DotsStyleCompanion {
}
