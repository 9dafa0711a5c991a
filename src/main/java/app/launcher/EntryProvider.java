package app.launcher;

/**
 * A list row that stands for one app entry (ItemBinding): lists find the row of an entry through
 * it.
 */
public interface EntryProvider {
    AppEntry getItem();
}
