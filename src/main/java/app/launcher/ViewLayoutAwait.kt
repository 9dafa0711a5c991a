package app.launcher

import android.view.View
import androidx.core.view.doOnLayout
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the view has been laid out; returns at once when it already is and no new
 * layout is pending (PurchaseScreen builds its content only after this).
 */
suspend fun View.awaitLayout() {
    if (isLaidOut && !isLayoutRequested) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        doOnLayout {
            if (continuation.isActive) {
                continuation.resumeWith(kotlin.Result.success(Unit))
            }
        }
    }
}
