package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.CustomIconUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.KoinComponent
import org.koin.core.component.inject

/**
 * Runs the injected uploader off the main thread; its result becomes the work result.
 */
class CustomIconUploadWorker(
    appContext: Context,
    userData: WorkerParameters,
) : CoroutineWorker(appContext, userData), KoinComponent {
    private val customIconUploader: CustomIconUploader by inject()

    override suspend fun doWork() =  withContext(Dispatchers.IO) {
        // The worker itself is passed so the uploader can read its input data.
        customIconUploader.execute(this@CustomIconUploadWorker)
    }

    companion object
}
