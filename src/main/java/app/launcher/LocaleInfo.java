package app.launcher;

/**
 * The locale settings as components receive them from the container (PrefsOwner and the home
 * screen's dependencies); callers only hand them on.
 */
public interface LocaleInfo {
}
