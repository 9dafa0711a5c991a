package app.launcher;

/**
 * One entry of SharedState.slots; no code reads an entry yet.
 */
public final class SharedItem {
}
