package app.launcher

import kotlinx.coroutines.CoroutineScope
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow

class WallpaperLauncher : EventBus {
    @JvmField val busyFlag = EventQueue(5)
    val activityRef = MutableStateFlow(false)
    val visibleFlag = MutableStateFlow(false)
    val activeFlag = MutableStateFlow(false)
    @JvmField val resultHandler = PermissionNavigator()
    @JvmField val sessionTimer = ItemList()
    @JvmField val pendingResult = PendingResultLiveData()

    suspend fun startForResult(intent: Intent, requestCode: Int, options: Bundle?): Any? {
        val reference = awaitActivity()
        try {
            // A cleared or timed-out reference yields null without starting anything.
            val activity = reference.get() ?: return null
            activity.startActivityForResult(intent, requestCode, options)
        } catch (e: ActivityNotFoundException) {
            return null
        } catch (e: SecurityException) {
            return null
        }
        // Only reached after the activity was started; null if no result arrives within ten
        // minutes.
        return awaitResult(requestCode)
    }

    // Waits up to one second for the activity; an empty reference if none shows up.
    suspend fun awaitActivity(): WeakReference<BaseActivity> =
        withTimeoutOrNull(1000L) { resultHandler.currentActivity() } ?: WeakReference(null)

    fun publishResult(block: suspend (BaseActivity) -> Any?) {
        val action = block
        // The ready flag is set before the value is stored.
        pendingResult.ready.set(true)
        pendingResult.setValue(action)
    }

    fun launchJob(scope: CoroutineScope) {
        scope.launch {
            activityRef.value = true
            visibleFlag.value = true
            activeFlag.value = true
        }
    }

    // Waits up to ten minutes for the result of the given request.
    suspend fun awaitResult(requestCode: Int): Any? =
        withTimeoutOrNull(600000L) { awaitSessionResult(requestCode) }

    // Waits in sessionTimer until BaseActivity.onActivityResult hands on the result (an
    // ActivityResult2) of the request; a cancelled wait leaves sessionTimer again.
    suspend fun awaitSessionResult(requestCode: Int): Any? = suspendCancellableCoroutine { continuation ->
        val pending = ValueTriple.of(requestCode, this, continuation)
        sessionTimer.add(pending)
        continuation.invokeOnCancellation { DispatchingCallback(0, this, pending).apply(it) }
    }

    companion object
}
