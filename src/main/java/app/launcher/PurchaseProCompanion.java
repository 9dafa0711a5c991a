package app.launcher;

/**
 * The companion object of PurchaseProActivity; no member of it is called by present code.
 */
public final class PurchaseProCompanion {
}
