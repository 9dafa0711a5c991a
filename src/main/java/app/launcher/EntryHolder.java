package app.launcher;

/** A listener that keeps a grid entry (ActionConsumer kind 0 fills in its grid size). */
public interface EntryHolder {
}
