package app.launcher;

/** A product the purchase flow offers, as the purchase steps and schedule entries hold it. */
public final class SkuItem {
}
