/*
 * Runs a custom icon upload as a WorkManager coroutine job. Each run builds a CustomIconUploader
 * around this worker and calls upload on the IO dispatcher. The uploader reads the worker's
 * internal fields, which are lazy Koin lookups that resolve only when first accessed.
 */
package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.CustomIconUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.KoinComponent
import org.koin.core.component.inject

class CustomIconUploadWorker(
    appContext: Context,
    userData: WorkerParameters,
) : CoroutineWorker(appContext, userData), KoinComponent {
    private val customIconUploader: CustomIconUploader by inject()

    // What the uploader reads through this worker (CustomIconUploader.upload), taken from the
    // container when first read.
    internal val assistantSettings: Lazy<app.launcher.AssistantIconController> = inject()
    internal val privacySettings: Lazy<app.launcher.AnalyticsController> = inject()
    internal val remoteConfig: Lazy<app.launcher.RemoteSettings> = inject()
    internal val appCategoryPrefs: Lazy<app.launcher.AppCategoryPrefs> = inject()
    internal val database: Lazy<dralalio.launcher.savesystem.Database> = inject()
    internal val iconPackManager: Lazy<app.launcher.IconPackManager> = inject()
    internal val appRegistry: Lazy<app.launcher.LauncherModel> = inject()
    internal val drawer: Lazy<app.launcher.Drawer> = inject()
    internal val accountManager: Lazy<app.launcher.AccountService> = inject()
    internal val authTokenProvider: Lazy<app.launcher.ApiService> = inject()
    internal val httpClient: Lazy<app.launcher.ApiClient> = inject()

    /**
     * A new uploader is made for every run and is passed this worker as its source of services.
     * Whatever upload() returns becomes the work result.
     */
    override suspend fun doWork() =  withContext(Dispatchers.IO) {
        CustomIconUploader(this@CustomIconUploadWorker).upload()
    }

    companion object
}
