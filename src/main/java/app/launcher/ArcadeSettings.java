package app.launcher;

/**
 * The launcher's configuration (provider, update checks, icon pack, required update) as components
 * receive it from the container; DefaultLauncherManager is the implementation.
 */
public interface ArcadeSettings {
}
