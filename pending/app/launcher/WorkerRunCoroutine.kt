package app.launcher

import androidx.work.impl.WorkerStoppedException
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import androidx.work.impl.TAG
import androidx.work.impl.WorkerWrapper as WorkRunner
import androidx.work.impl.WorkerWrapper.Resolution as RunOutcome
import androidx.work.impl.WorkerWrapper.Resolution.ResetWorkerStatus as StoppedRun
import androidx.work.impl.WorkerWrapper.Resolution.Failed as FailedRun
import androidx.work.Logger as RunLogger

/**
 * Runs the work on the runner's own context, turns the way it ended into an outcome and
 * stores that outcome in a database transaction.
 */
internal suspend fun WorkRunner.runAndStoreOutcome(): Any? {
    val outcome: RunOutcome = try {
        withContext(workerContext) { runWork() }
    }
    catch (stopped: WorkerStoppedException) {
        StoppedRun(stopped.reason)
    }
    catch (cancelled: CancellationException) {
        FailedRun()
    }
    catch (t: Throwable) {
        RunLogger.get().error(TAG, "Worker failed with an unexpected exception", t)
        FailedRun()
    }

    // The outcome is stored in a transaction only after the work has finished, whichever way it
    // ended.
    return database.runInTransaction { storeOutcome(outcome) }
}
