package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits up to 15 minutes for the callback to deliver a result,
 * falling back to [ButtonType.NEUTRAL] when none arrives in time.
 */
class ClockRefreshTask(private val stateStore: StateStore, private val analyticsScreen: ActivityType, private val settings: SettingsSource) {
    suspend fun scheduleRefresh(): ButtonType {
        // 900_000 ms is the 15-minute limit; a timeout yields null, which maps to NEUTRAL.
        return withTimeoutOrNull(900_000L) {
            refresh()
        } ?: ButtonType.NEUTRAL
    }

    /** Suspends until the callback resumes the continuation with a result. */
    private suspend fun refresh(): ButtonType = suspendCancellableCoroutine { cont ->
        val tipManager = stateStore.holder.value as Payload2

        // The callback owns the continuation and must resume it exactly once.
        val remoteConfig = TitleBuilder(tipManager, ContinuationCallback(settings, cont)).apply {
            enabled = false
        }

        val dispatcher = IndexedCancelHandler(6, stateStore, remoteConfig)
        // On cancellation the dispatcher runs with the same store and builder, so a timed-out wait
        // is handed back to the store.
        cont.invokeOnCancellation(dispatcher)

        // Installing the builder is the last step, after the cancellation handler is in place.
        stateStore.replaceState(remoteConfig, analyticsScreen)
    }
}
