package app.launcher

class BillingConnector(
    private val billingClient: StoreBillingClient,
    private val logger: AnalyticsLogger,
) {
    companion object {
        private const val MAX_ATTEMPTS = Int.MAX_VALUE
    }

    private val connectionEvents = EventQueue(MAX_ATTEMPTS)

    /** The client this connector connects (read by the connection step). */
    val client: StoreBillingClient
        get() = billingClient

    /** Receives the client's setup result (MultiServiceConnection.deliverResult hands it in). */
    @JvmField
    val listener = BillingSetupResult()

    /** Where a connection attempt waits for the setup result: the same channel as [listener]. */
    val setupResult: BillingSetupResult
        get() = listener

    /** Runs block up to times attempts (1-based attempt number), retrying while it throws. */
    private suspend fun withRetries(times: Int, block: suspend (Int) -> Unit) {
        var attempt = 1
        while (true) {
            try {
                block(attempt)
                return
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt >= times) {
                    throw e
                }
                attempt++
            }
        }
    }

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
        logger.logEvent(event)
        return isConnected
    }
}
