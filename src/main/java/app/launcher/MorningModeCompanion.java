package app.launcher;

/** The companion object of {@link MorningModeController}; it holds no state of its own. */
public final class MorningModeCompanion {
}
