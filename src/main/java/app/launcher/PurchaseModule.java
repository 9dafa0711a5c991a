package app.launcher;

/** The purchase part a SegmentRef points at. */
public interface PurchaseModule {
}
