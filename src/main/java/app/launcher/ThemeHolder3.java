package app.launcher;

/**
 * The theme repository as components receive it from the container; callers hand it on to the
 * components that use it.
 */
public interface ThemeHolder3 {
}
