package app.launcher;

/**
 * Told when the user opens a changelog entry (a blog post or release note) from the changelog
 * screen.
 */
public interface ChangelogListener {
    void onItemOpened(Object item);
}
