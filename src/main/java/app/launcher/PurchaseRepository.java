package app.launcher;

/**
 * The purchase state as components receive it from the container; PurchaseManager is the
 * implementation.
 */
public interface PurchaseRepository {
}
