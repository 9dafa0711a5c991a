package app.launcher;

/** The companion object of PurchasePlanSheet; nothing is called on it. */
public final class PurchasePlanSheetCompanion {

    public PurchasePlanSheetCompanion() {
    }
}
