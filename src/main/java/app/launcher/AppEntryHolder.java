package app.launcher;

/**
 * A list row that stands for one app (StatusRow): getState() answers that app, and two such rows
 * are the same row when their apps' ids agree (StatusRow.isEquivalentTo).
 */
public interface AppEntryHolder {
    AppEntry getState();
}
