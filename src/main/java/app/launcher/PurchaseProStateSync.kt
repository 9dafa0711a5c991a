package app.launcher

import android.view.View
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
// The pro status screen (Pro unlocked) and the offer screen (locked; restricted or not), with the
// constructor arguments these calls pass.
import app.launcher.UnlockedPurchasePage as ProStatusScreen
import app.launcher.PurchaseLockedView as ProOfferScreen

// Runs under the activity's mutex; the new purchase job is only started after the lock is released.
internal suspend fun PurchaseProActivity.syncPurchaseState() {
    purchaseStateMutex.withLock {
        val state = viewModel2.screenState
        // An unchanged state returns early, keeping the current job and screen.
        if (purchaseState == state) return@withLock
        purchaseState = state
        // Waits for the previous purchase job before switching screens, so two jobs never overlap.
        purchaseJob?.join()
        applyLockState(lockStateFor(state))
        // The job is created inside the lock but started after it is released, so whatever it runs
        // cannot block a later sync waiting on the mutex.
        purchaseJob = launchPurchaseJob(state)
    }
    purchaseJob?.start()
}

private suspend fun PurchaseProActivity.applyLockState(lockState: ProLockState) {
    if (currentLockState == lockState) return
    // The loading view shows only for NONE.
    opaqueBackgroundView.visibility = if (lockState == ProLockState.NONE) View.VISIBLE else View.GONE
    currentLockState = lockState
    purchaseScreen?.onPause()
    updateScreen(lockState)
}

private fun lockStateFor(purchaseStatus: Any?): ProLockState =
    if (purchaseStatus is PurchasedState) {
        ProLockState.UNLOCKED
    } else {
        ProLockState.LOCKED
    }

private suspend fun PurchaseProActivity.updateScreen(lockState: ProLockState) {
    purchaseScreen?.handleAction()
    // Branches follow the declaration order of ProLockState.
    val screen = when (lockState.ordinal) {
        // NONE leaves no screen attached.
        0 -> null
        1 -> ProStatusScreen(
            this,
            statusScreenDependencies.first,
            statusScreenDependencies.second,
            statusScreenDependencies.third
        )
        2 -> ProOfferScreen(
            this,
            false,
            offerScreenDependencies.first,
            offerScreenDependencies.second,
            offerScreenDependencies.third
        )
        3 -> ProOfferScreen(
            this,
            true,
            offerScreenDependencies.first,
            offerScreenDependencies.second,
            offerScreenDependencies.third
        )
        else -> throw NoWhenBranchMatchedException()
    }
    purchaseScreen = screen
    screen?.onCreate()
    // Attaches after onCreate starts it; null for NONE, so nothing is attached.
    purchaseScreen?.onStart2()
}

/**
 * The overlay job for [state], created unstarted (syncPurchaseState starts it once the mutex is
 * released): the overlay shown so far slides out, then the one createStateView picks for the state
 * (none for the states without an overlay) is built; it shows itself once constructed.
 */
private fun PurchaseProActivity.launchPurchaseJob(state: ViewState): kotlinx.coroutines.Job =
    lifecycleScope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
        purchaseDialog?.let { shown ->
            purchaseDialog = null
            shown.dismiss()
        }
        purchaseDialog = PurchaseProActivity.createStateView(this@launchPurchaseJob, state)
    }

/**
 * The unlocked page's dependencies (ProStatusScreen's constructor after the activity), resolved
 * from the activity's scope as the locked page resolves its item builder's sources.
 */
private val PurchaseProActivity.statusScreenDependencies: Triple<CalendarEventSource, PurchaseRepository, Registry>
    get() = Triple(ScopeLookup.of(this).get(), ScopeLookup.of(this).get(), ScopeLookup.of(this).get())

/**
 * The locked page's dependencies (ProOfferScreen's constructor after the activity and the
 * restricted flag): the activity itself as the page's host, the rest resolved from its scope.
 */
private val PurchaseProActivity.offerScreenDependencies: Triple<PurchaseCallbacks, AnalyticsLogger, RecyclerConfig>
    get() = Triple(
        this,
        ScopeLookup.of(this).get(),
        // The tiles' feedback is the haptics Registry (ViewModelLambda kind 7 resolves it the same way).
        RecyclerConfig(ScopeLookup.of(this).get<Registry>(), ScopeLookup.of(this).get<AppServices>())
    )

/**
 * [syncPurchaseState] as a coroutine block for the activity's Java launch call
 * (new PurchaseProStateSync(activity, null) in onPurchaseStateChanged). The completion argument is
 * unused (always null).
 */
class PurchaseProStateSync(
    private val activity: PurchaseProActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.syncPurchaseState()
    }
}
