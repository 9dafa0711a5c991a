package app.launcher

/**
 * The purchase screen's state before the first resolution (PurchaseViewModel.screenState starts
 * here): nothing is shown above the content.
 */
object LoadingState : ViewState() {
    override fun toString(): String = "Loading"
}
