/*
 * Runs RefreshNiagaraldUserData as a WorkManager coroutine job. The use case comes from the Koin
 * container, and the job runs on the IO dispatcher.
 */
package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.KoinComponent
import org.koin.core.component.inject

class RefreshNiagaraldUserDataWorker(
    appContext: Context,
    userData: WorkerParameters,
) : CoroutineWorker(appContext, userData), KoinComponent {
    private val refreshNiagaraldUserData: RefreshNiagaraldUserData by inject()

    /**
     * Whatever execute() returns becomes the result that doWork hands back to WorkManager.
     */
    override suspend fun doWork() =  withContext(Dispatchers.IO) {
        refreshNiagaraldUserData.execute()
    }
}
