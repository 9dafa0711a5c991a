package app.launcher;

/**
 * The icon layout (grid and size) settings as components receive them from the container; callers
 * hand them on to the components that use them.
 */
public interface IconLayoutManager {
}
