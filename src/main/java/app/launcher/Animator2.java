package app.launcher;

/**
 * The animation settings as components receive them from the container; callers hand them on to
 * the components that use them.
 */
public interface Animator2 {
}
