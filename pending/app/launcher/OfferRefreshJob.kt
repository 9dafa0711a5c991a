package app.launcher

import kotlinx.coroutines.CoroutineScope

class OfferRefreshJob(
    private val owner: ProfileAppsController,
    private val errorDisplay: OfferState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.loadLabel(errorDisplay.code)
        when (variant) {
            // Variants 0 and 1 act only on a successful load; every other variant acts only on a
            // failed one.
            0, 1 -> if (result) {
                errorDisplay.notifyReady()
            }
            else -> if (!result) {
                when (errorDisplay.kind) {
                    2 -> {
                        errorDisplay.busy = false
                        // A kind of 2 means host is a ConnectionManager; the cast throws for any
                        // other host.
                        val manager = errorDisplay.host as ConnectionManager
                        if (manager.secondaryEnabled) {
                            manager.secondaryEnabled = false
                        }
                        // Both toggles are cleared before launchLoading runs, so loading starts
                        // with neither enabled.
                        if (manager.primaryEnabled) {
                            manager.primaryEnabled = false
                        }
                        manager.launchLoading()
                    }
                    else -> errorDisplay.busy = false
                }
            }
        }
    }
}
