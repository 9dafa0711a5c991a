package app.launcher

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback for androidx's OnBackPressedDispatcher that hands the press to a
 * function (as androidx's addCallback(owner, enabled) { ... } builds one).
 */
class LambdaBackCallback(
    enabled: Boolean,
    private val onBackPressed: (OnBackPressedCallback) -> Any?,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}
