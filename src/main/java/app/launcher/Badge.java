package app.launcher;

/**
 * The target a launch reports to (the launch controller): AppEntry.launch and the list items'
 * clicks receive it and the launch code casts it to AppLaunchController.
 */
public interface Badge {
}
