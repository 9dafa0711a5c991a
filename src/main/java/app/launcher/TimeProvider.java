package app.launcher;

/**
 * The key under which the container hands out IconProvider (the icon renderer cache); callers hand
 * it on to the components that use it.
 */
public interface TimeProvider {
}
