package app.launcher;

/** The companion object of NotificationDotsController; nothing is called on it. */
public final class ControllerCompanion {

    public ControllerCompanion() {
    }
}
