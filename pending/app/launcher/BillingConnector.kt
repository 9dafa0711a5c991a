package app.launcher

class BillingConnector(
    private val billingClient: BillingClientHolder,
    private val logger: AnalyticsLogger,
) {
    companion object {
        private const val MAX_ATTEMPTS = Int.MAX_VALUE
    }

    private val connectionEvents = eventQueue(MAX_ATTEMPTS)

    // Returns null when the client was already connected, otherwise whether connecting succeeded.
    suspend fun connect(): Boolean? {
        if (billingClient.isReady()) {
            return null
        }
        // Up to 6 connection attempts are made.
        withRetries(6) {
            billingClient.startConnection(this@BillingConnector)
        }
        val isConnected = billingClient.isReady()
        val event = if (isConnected) {
            "billing_connection_successful"
        } else {
            "billing_connection_failed"
        }
        logger.trackEvent(event)
        return isConnected
    }
}
