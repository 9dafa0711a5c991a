package app.launcher;

/**
 * Marks a list row that shows an action item: AppLaunchController.trackLaunch logs
 * "open_action_item" for launches from it and records them with LaunchTrackerImpl.FLAG_ACTION_ITEM.
 */
public interface ActionItemSource {
}
