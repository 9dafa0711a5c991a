package app.launcher;

/**
 * The activity-result channel that components get from the container: it starts activities for a
 * result and hands the result back to the suspended caller. WallpaperLauncher is the
 * implementation; callers cast to it for its members.
 */
public interface EventBus {
}
