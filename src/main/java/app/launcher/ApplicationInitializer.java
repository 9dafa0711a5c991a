package app.launcher;

/**
 * The DI holder TypeTable binds to ServiceFactory2 case 12: it holds the PurchaseHolder it is
 * built with. Nothing resolves it or reads it.
 */
public final class ApplicationInitializer {
    public final PurchaseHolder purchaseHolder;

    public ApplicationInitializer(PurchaseHolder purchaseHolder) {
        this.purchaseHolder = purchaseHolder;
    }
}
