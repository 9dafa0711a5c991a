package app.launcher;

/** The companion object of WheelDial; it holds no members. */
public final class WheelDialCompanion {
}
