package app.launcher

import android.view.View
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.sync.withLock

internal suspend fun ItemCatalog.loadCategoryItems() =
    itemStore.getItems().filter { item ->
        !item.isHidden() && resolveItemType(item) == ItemType.CATEGORY
    }

// Runs under the activity's mutex; the new purchase job is only started after the lock is released.
internal suspend fun PurchaseProActivity.syncPurchaseState() {
    purchaseStateMutex.withLock {
        val state = purchaseViewModel.purchaseState
        // An unchanged state returns early, keeping the current job and screen.
        if (lastPurchaseState == state) return@withLock
        lastPurchaseState = state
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
    loadingView.visibility = if (lockState == ProLockState.NONE) View.VISIBLE else View.GONE
    currentLockState = lockState
    purchaseScreen?.detach()
    updateScreen(lockState)
}

private fun lockStateFor(purchaseStatus: Any?): ProLockState =
    if (purchaseStatus == PurchasedState) {
        ProLockState.UNLOCKED
    } else {
        ProLockState.LOCKED
    }

private suspend fun PurchaseProActivity.updateScreen(lockState: ProLockState) {
    purchaseScreen?.animateOut()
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
    screen?.animateIn()
    // Attaches after animateIn starts; null for NONE, so nothing is attached.
    purchaseScreen?.attach()
}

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
