package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The lifecycle observer of LauncherCoroutine kind 7 (run a block while the lifecycle is started):
 * on [startEvent] it launches [block] in [scope] and keeps the job in [launchedJob]; on [stopEvent]
 * it cancels that job; on ON_DESTROY it resumes [waiter], which ends the wait. The [mutex] keeps a
 * relaunched block from overlapping the one still finishing.
 */
class RepeatObserver(
    private val startEvent: Lifecycle.Event,
    private val launchedJob: ValueRef,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event,
    private val waiter: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch {
                mutex.withLock {
                    coroutineScope { block() }
                }
            }
            return
        }
        if (event == stopEvent) {
            (launchedJob.element as Job?)?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            waiter.resumeWith(kotlin.Result.success(Unit))
        }
    }
}
