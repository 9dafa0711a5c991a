package app.launcher;

/**
 * Which overlay the purchase screen shows above its content (PurchaseProActivity.overlayMode);
 * NONE until one is shown.
 */
public enum OverlayMode {
    NONE
}
