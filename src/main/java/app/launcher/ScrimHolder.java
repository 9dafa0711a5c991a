package app.launcher;

/**
 * The container key PurchaseProActivity resolves into its scrimView field when it is constructed
 * (next to ResultHolder3); no member is read through it.
 */
public interface ScrimHolder {
}
