/*
 * Holds a single PurchaseModule reference that cannot be reassigned.
 */
package app.launcher;

public final class SegmentRef {
    public final PurchaseModule delegate;

    public SegmentRef(PurchaseModule delegate) {
        this.delegate = delegate;
    }
}
