package app.launcher

/**
 * A screen registered on PurchaseViewModel's listener list (its mutex): it is handed each newly
 * resolved purchase screen state.
 */
interface PurchaseLockedListener {
    fun publishState(state: ViewState)
}
