package app.launcher;

/**
 * Listener slot of an ActionDialog (its sheetListener field). Nothing in the app sets or calls it,
 * so it declares no events.
 */
public interface SheetListener {
}
