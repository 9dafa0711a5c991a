/*
 * Loads and syncs pages through the gateway. loadPages hands usage-stats and SQL failures to the
 * error callback. syncPages runs fetchPagesFor on the IO dispatcher and sends the pages to the
 * listener as a PageTitle. fetchPagesFor queries once. On failure it may ask the requester for
 * access on the Main dispatcher, then retry once.
 */
package app.launcher

import kotlin.Result

import android.database.SQLException
import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageSyncer(
    val scope: ConfigHolder3,
    val listener: StateSink,
    val userProvider: ExtraMarker,
    val cache: ProfileAppsController,
    val gateway: ClockSource,
    val callback: ErrorHandler,
    val settings: SyncConfig,
) : PageLoader {

    /**
     * Both caught exception types go to the callback with a null first argument; any other
     * exception propagates to the caller.
     */
    override suspend fun loadPages() {
        try {
            gateway.fetchRecentItems()
        } catch (ex: UnknownAppUseException) {
            callback(null, ex)
        } catch (ex: SQLException) {
            callback(null, ex)
        }
    }

    override suspend fun syncPages(range: DateRange) {
        val user = (userProvider as FeatureFlags3).myHandle
        // getOrNull maps both a failure and a successful null to an early return, so the listener
        // then receives nothing.
        val pages = withContext(Dispatchers.IO) { fetchPagesFor(range, null).getOrNull() }
            ?: return
        listener(PageTitle(pages))
    }

    suspend fun fetchPagesFor(range: DateRange, users: Set<String>?): Result<List<Any?>?> {
        val result = gateway.queryItems(range, users)
        val error = result.exceptionOrNull()
        if (error == null) return result

        val exception = error as UnknownAppUseException
        // If scope already reports access, the first failure is returned as is, without asking or
        // retrying.
        if ((scope as PermissionChecker).hasUsageStatsAccess()) return Result.failure(exception)

        // Retries the query only once the requester reports access.
        val requester = settings.trackRequester
        val dispatcher = ReloadTask(0)
        // The requester is checked first, so the Main-dispatcher coroutine is only launched when
        // it lacks access.
        val granted = if (requester.hasUsageStatsAccess()) {
            true
        } else {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, LaunchCoroutine(requester, dispatcher, null, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
        }
        // A refusal yields success(null), which syncPages treats like a failure.
        if (!granted) return Result.success(null)

        val retry = gateway.queryItems(range, users)
        val retryError = retry.exceptionOrNull()
        // A second failure is returned as is; there are no further retries.
        if (retryError == null) return retry
        return Result.failure(retryError as UnknownAppUseException)
    }
}
