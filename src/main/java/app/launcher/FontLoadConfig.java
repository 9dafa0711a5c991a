package app.launcher;

/**
 * The font loading settings as components receive them from the container; callers hand them on.
 */
public interface FontLoadConfig {
}
