package app.launcher

import dralalio.launcher.categorization.DatabaseDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The "downloading categories" dialog of one DatabaseDownloader.downloadDatabase run (the
 * CategoryLoader DialogActionLambda kind 5 builds the dialog around): [scope] shows it while the
 * download runs (the downloader cancels the scope once the download is over), [registration] is
 * the dialog while it is shown, and [update] runs [onCancel], which cancels the download with
 * [message].
 */
class AppCategoryDatabaseCallback(
    @JvmField val downloader: DatabaseDownloader,
    @JvmField val message: String,
    private val onCancel: () -> Unit,
) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The dialog loadListener showed, until the downloader closes it. */
    @JvmField var registration: TitleBuilder? = null

    /** The user gave up waiting: the download is cancelled. */
    fun update(value: Any?) {
        onCancel()
    }
}

/**
 * Shows [callback]'s downloading dialog (DialogActionLambda kind 5: title, the callback's message,
 * the download as its task) on this dialog host and keeps it as the callback's registration.
 */
@Suppress("UNCHECKED_CAST")
fun StateStore.loadListener(callback: AppCategoryDatabaseCallback) {
    callback.registration = launchJob(
        null,
        DialogActionLambda(callback.message, callback, callback.downloader, 5) as (DialogBuilder) -> Any?
    )
}

/** Closes a dialog [loadListener] showed, if it is still the one shown (Analytics.finish's step). */
fun StateStore.removeListener(dialog: TitleBuilder, animate: Boolean) {
    finish(dialog, null)
}
