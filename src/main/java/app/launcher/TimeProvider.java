package app.launcher;

/**
 * The clock as components receive it from the container; callers hand it on to the components that
 * use it.
 */
public interface TimeProvider {
}
