package app.launcher;

/**
 * A DI component HomeActivity resolves eagerly in onCreate, beside the other start-up singletons
 * (calendar loader, shortcut and wallpaper repositories). Nothing calls a member of it.
 */
public final class MediaSessionMonitor {
}
