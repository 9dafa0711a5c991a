/*
 * Wraps WorkManager's unique-work operations in suspend functions that return Result instead of
 * throwing. Each method passes the workName's owner string as the unique name, suspends on the
 * returned future through the Guava await bridge, and turns any Exception into a failure that
 * wraps an UpdateWorkException. All methods share one lazily created WorkManager instance.
 */
package app.launcher

import kotlin.Result

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dralalio.launcher.util.UpdateWorkException
import kotlinx.coroutines.guava.await

/**
 * Scheduler for WorkManager tasks
 */
class WorkScheduler(
    @JvmField val context: Context
) : CoroutineScope2 {
    /**
     * Created on first use, so constructing the scheduler does not touch WorkManager; every later
     * call reuses the same instance.
     */
    private val providerLazy = lazy {
        WorkManager.getInstance(context)
    }

    /**
     * Enqueue periodic work with unique work name
     */
    suspend fun enqueueUniquePeriodicWork(
        workName: ReportType,
        request: PeriodicWorkRequest,
        existingPolicy: ExistingPeriodicWorkPolicy
    ): Result<Unit> = try {
        val enqueueLambda = providerLazy.value
            .enqueueUniquePeriodicWork(workName.owner, existingPolicy, request).result
        // Suspends until WorkManager reports the enqueue operation finished; a failed operation
        // throws here and ends in the catch block.
        enqueueLambda.await()
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(UpdateWorkException("Failed to enqueue unique periodic work", e))
    }

    /**
     * Cancel work by name
     */
    suspend fun cancelWorkByName(workName: ReportType): Result<Unit> = try {
        val cancelFuture = providerLazy.value.cancelUniqueWork(workName.owner).result
        cancelFuture.await()
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(UpdateWorkException("Failed to cancel work", e))
    }

    /**
     * Enqueue one-time work with unique work name
     */
    suspend fun enqueueUniqueOneTimeWork(
        workName: ReportType,
        request: OneTimeWorkRequest,
        existingPolicy: ExistingWorkPolicy
    ): Result<Unit> = try {
        // enqueueUniqueWork takes a list, so the single request is wrapped in a one-element list.
        val list = listOf(request)
        providerLazy.value.enqueueUniqueWork(workName.owner, existingPolicy, list).result.await()
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(UpdateWorkException("Failed to enqueue unique one-time work", e))
    }

    /**
     * Check whether any work exists for the given unique work name
     */
    suspend fun isWorkScheduled(workName: ReportType): Result<Boolean> = try {
        val workInfos = providerLazy.value.getWorkInfosForUniqueWork(workName.owner).await()
        // Any returned WorkInfo counts, regardless of its state, so only an empty list yields
        // false.
        Result.success(!workInfos.isEmpty())
    } catch (e: Exception) {
        Result.failure(UpdateWorkException("Failed to check if work is scheduled", e))
    }
}
