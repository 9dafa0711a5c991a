package app.launcher

/** What the purchase activity tells the screen it shows. */
interface PurchaseScreenListener {
    suspend fun onResume() {}

    fun onPurchaseEvent(event: PurchaseEvent)

    fun startIdleAnimations()

    fun onPurchaseButtonsPause()

    fun onPurchaseButtonsResume()

    fun onViewReadyAfterNewIntent()
}
