package app.launcher

/**
 * The app's Play billing service as components receive it from the container; BillingManager is
 * the implementation.
 */
interface BillingChecker {
    /** The store's billing client the service keeps connected. */
    val client: StoreBillingClient
}
