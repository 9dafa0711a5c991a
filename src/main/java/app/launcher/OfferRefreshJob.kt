/*
 * Runs the label check for errorDisplay's package through owner and reacts according to variant.
 * Variants 0 and 1 dispatch the state when the result is true. Any other variant resets the state
 * when the result is false.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class OfferRefreshJob(
    private val owner: ProfileAppsController,
    private val errorDisplay: OfferState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine-lambda form callers use: its completion slot carries nothing, each launch runs invoke. */
    constructor(owner: ProfileAppsController, errorDisplay: OfferState, completion: Any?, variant: Int) :
        this(owner, errorDisplay, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is cast to Boolean, so any other return type throws a ClassCastException.
        val result = owner.loadLabel(errorDisplay.packageName) as Boolean
        when (variant) {
            0, 1 -> if (result) {
                errorDisplay.dispatch()
            }
            else -> if (!result) {
                // For kind 2, payload holds a SesameManager. Its dismissed-promotion and
                // seen-prompt flags are cleared, each only if set, before its connection is
                // updated.
                when (errorDisplay.kind) {
                    2 -> {
                        errorDisplay.handled = false
                        val manager = errorDisplay.payload as SesameManager
                        if (manager.promotionDismissed.getValue() as Boolean) {
                            manager.promotionDismissed.setValue(false)
                        }
                        if (manager.hasSeenPermissionPrompt.getValue() as Boolean) {
                            manager.setHasSeenPermissionPrompt(false)
                        }
                        manager.updateConnection()
                    }
                    else -> errorDisplay.handled = false
                }
            }
        }
    }
}
