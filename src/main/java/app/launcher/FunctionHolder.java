package app.launcher;

/**
 * Something that wraps a function (e.g. an observer built around a lambda); two wrappers are
 * equal when they hold equal functions.
 */
public interface FunctionHolder {
    Object getValue();
}
