package app.launcher;

/**
 * The app-usage and theme settings store as components receive it from the container; callers hand
 * it on to the components that use it.
 */
public interface AppStore {
}
