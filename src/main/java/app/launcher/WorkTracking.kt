package app.launcher

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await

// WorkManager's types, as SuspendFlowCoroutine's constraint-tracking block names them.
typealias TaskWorker = ListenableWorker
typealias WorkTrackerConfig = WorkSpec
typealias WorkOutcome = ListenableWorker.Result
typealias WorkFuture = ListenableFuture<ListenableWorker.Result>
typealias LaunchedTaskJob = Job

/** The delegated work was stopped because a constraint stopped being met, for this reason. */
class WorkStoppedException(val stopReason: Int) : CancellationException()

/** Log tag of the constraint-tracking work. */
object WorkLogging {
    @JvmField
    val level: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}

/** Awaits a future from code that passes its continuation itself. */
object FutureAwaiter {
    @JvmStatic
    fun await(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? =
        (suspend { future.await() }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Waits until the work's constraints stop being met, records the reason in stopReason and cancels
 * the work's future.
 */
class TrackStopBlock(
    private val tracker: WorkConstraintsTracker,
    private val workSpec: WorkSpec,
    private val stopReason: AtomicInteger,
    private val future: ListenableFuture<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notMet = tracker.track(workSpec).filterIsInstance<ConstraintsState.ConstraintsNotMet>().first()
        stopReason.set(notMet.reason)
        future.cancel(true)
    }
}
