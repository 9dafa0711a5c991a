package app.launcher;

/**
 * The purchase screen's window set-up, one per activity instance (PurchaseProActivity.windowConfig).
 * It carries no state: the activity lays its window out edge to edge itself in onCreate.
 */
public final class WindowConfig {
}
