package app.launcher;

/**
 * Something that can be told to refresh itself (ViewHelper.triggerRefresh).
 */
public interface Refreshable {
    void refresh();
}
