package app.launcher

/**
 * Told each time BillingVerifier's state changes (BillingVerifier.setState walks its
 * stateListeners); ProPurchaseManager is one.
 */
interface VerificationListener {
    fun onStateChanged()
}
