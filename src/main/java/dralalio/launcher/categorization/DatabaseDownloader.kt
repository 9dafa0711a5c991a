/*
 * Makes sure the app-category database is available, downloading it when the provider cannot give
 * immediate access. The download runs as a deferred job on this class's own IO scope while a
 * callback listens to the state store, and the callback can cancel the job with the user-cancel
 * message. However the wait ends, the listener scope is cancelled and its registration removed
 * before a DownloadResult is returned.
 */
package dralalio.launcher.categorization

import android.content.Context
import android.widget.Toast
import app.launcher.AccessMode
import app.launcher.AppCategoryDatabaseCallback
import app.launcher.StateStore
import app.launcher.loadListener
import app.launcher.DownloadResult
import app.launcher.log
import app.launcher.removeListener
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DatabaseDownloader(
    @JvmField val databaseProvider: StateStore,
    private val fetcher: CategoryFunction,
    private val context: Context,
) {

    suspend fun downloadDatabase(
        userCancelledErrorMessage: String,
    ): DownloadResult {
        // Immediate access means the database is already usable, so nothing is started; this check
        // requires the fetcher to be an AppCategoryDatabaseProvider.
        return if ((fetcher as AppCategoryDatabaseProvider).determineAccessMode() == AccessMode.IMMEDIATELY) {
            DownloadResult.NO_DOWNLOAD_NEEDED
        } else {
            val result = scope.async<Result<Unit>> {
                fetcher.prepareDatabaseWithBackoff()
            }
            val callback = AppCategoryDatabaseCallback(this, userCancelledErrorMessage) {
                result.cancel(userCancelledErrorMessage)
            }
            callback.scope.launch {
                databaseProvider.loadListener(callback)
            }
            val initiationResult = try {
                result.await()
            } catch (e: CancellationException) {
                // Cancellation returns early, so the listener scope and registration are cleaned
                // up here first.
                callback.scope.cancel()
                callback.registration?.let { registration ->
                    databaseProvider.removeListener(registration, false)
                    callback.registration = null
                }
                return DownloadResult.DOWNLOAD_CANCELLED
            }

            // Stop listening once the download has finished
            callback.scope.cancel()
            callback.registration?.let { registration ->
                databaseProvider.removeListener(registration, false)
                callback.registration = null
            }

            // A failure returned inside the Result, rather than thrown, is read here.
            val error = initiationResult.exceptionOrNull()

            if (error == null) {
                DownloadResult.DOWNLOAD_SUCCESSFUL
            } else {
                // A returned failure is treated as a retrieval exception: the user sees a generic
                // toast and the error is logged before DOWNLOAD_FAILED is returned.
                error as AppCategoryDatabaseProvider.DatabaseUnavailableException.DatabaseRetrievalException

                Toast
                    .makeText(
                        context,
                        R.string.error_something_went_wrong,
                        Toast.LENGTH_SHORT,
                    )
                    .show()
                error.log()
                DownloadResult.DOWNLOAD_FAILED
            }
        }
    }

    /**
     * This scope is separate from the caller's coroutine, so cancelling the caller ends only the
     * await; the download job itself is cancelled only by the callback lambda.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private companion object {
        private val downloadTimeout = 1.toDuration(DurationUnit.SECONDS)
    }
}
