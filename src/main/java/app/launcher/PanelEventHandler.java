package app.launcher;

/**
 * Marks a list row that lives in a panel: AppLaunchController.trackLaunch records launches from
 * such a row with the panel flag (LaunchTrackerImpl.FLAG_PANEL).
 */
public interface PanelEventHandler {
}
