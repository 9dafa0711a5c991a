package dralalio.launcher.categorization

import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import app.launcher.AccessMode
import common.AccessModeListener
import app.launcher.AppLog
import app.launcher.CategorizerSettings
import app.launcher.ByteSearchable as CategoryDatabase
import app.launcher.CategoryDatabaseRetriever
import app.launcher.CacheLocation
import app.launcher.CategoryVersion
import common.DatabaseAvailability
import app.launcher.ItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serves the app category database to the rest of the app.
 *
 * @param retriever Source for retrieving the category database of a given version.
 * @param owner Settings that provide the current database version.
 */
class AppCategoryDatabaseProvider(
    private val retriever: CategoryDatabaseRetriever,
    private val owner: CategorizerSettings)
    : CategoryFunction {

    // The opened database, once it has been fetched.
    private var database: CategoryDatabase? = null

    private val listeners = ItemList()

    // Guards fetching and publishing of the database.
    private val databaseFetcher: Mutex = Mutex()

    @JvmField val scope = CoroutineScope(Dispatchers.IO)

    init {
        owner.register(this)

        // Prepare the database in the background.
        scope.launch {
            prepareDatabaseWithBackoff()
        }
    }

    /**
     * Prepares category database for use.
     * Retrieval failures are retried with an exponentially growing delay, up to 16 attempts in total.
     */
    internal suspend fun prepareDatabaseWithBackoff(): Result<Unit> {
        var currentDelay = 500L
        val maximum = Long.MAX_VALUE

        val prepared: Result<CategoryDatabase> = run {
            var attempt = 0
            // Retries happen only for DatabaseRetrievalException; with 500 ms doubling, the waits
            // run 500, 1000, 2000 ms and so on, about 4.5 hours in total before the sixteenth
            // attempt.
            while (attempt < 15) {
                try {
                    return@run Result.success(openDatabase(AccessMode.ALLOW_FETCHING).getOrThrow())
                } catch (exception: Exception) {
                    if (exception !is DatabaseUnavailableException) {
                        // Exceptions other than DatabaseUnavailableException propagate out of the
                        // coroutine instead of being turned into a Result.
                        throw exception
                    }
                    // Only retrieval failures are worth retrying.
                    if (exception !is DatabaseUnavailableException.DatabaseRetrievalException) {
                        // AccessModeUnavailable is not retried because ALLOW_FETCHING falls to the
                        // locked fetch branch, which only yields retrieval failures.
                        return@run Result.failure(exception)
                    }
                }

                // Let's back off before retrying...
                delay(currentDelay)
                // Doubling stays within Long range here, since fifteen doublings of 500 come
                // nowhere near the cap.
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maximum)
                ++attempt
            }

            // Last attempt: a failure is returned instead of retried.
            try {
                Result.success(openDatabase(AccessMode.ALLOW_FETCHING).getOrThrow())
            } catch (exception: Exception) {
                if (exception !is DatabaseUnavailableException) {
                    throw exception
                }
                Result.failure(exception)
            }
        }

        // Drops the database value so callers only learn whether preparation succeeded.
        val result = prepared.map { }
        val exception = result.exceptionOrNull() ?: return result
        // Safe cast: every failure reaching this point was checked to be a
        // DatabaseUnavailableException.
        exception as DatabaseUnavailableException
        AppLog.logger.error(exception, "Failed to prepare database after maximum retries.")
        return when (exception) {
            is DatabaseUnavailableException.DatabaseRetrievalException -> Result.failure(exception)
            is DatabaseUnavailableException.AccessModeUnavailable -> throw IllegalStateException("This should not happen.")
        }
    }

    /**
     * Fetches the database of the given version and, if that succeeds, publishes it to the listeners.
     */
    suspend fun prepareDatabaseWithRetry(version: Int) {
        // A failed fetch is dropped silently; listeners are not notified and the database stays
        // unset.
        val fetched = retriever.fetchDatabase(CategoryVersion(version)).getOrNull() ?: return

        // The lock keeps this publish from interleaving with openDatabase, so accessMode flips and
        // onAccessModeChanged fires at most once per transition.
        databaseFetcher.withLock {
            // Acquire database instance.
            database = fetched

            // Notify listeners that we can now load categories when requested.
            if (accessMode != AccessMode.IMMEDIATELY) {
                accessMode = AccessMode.IMMEDIATELY
                listeners.notify_ { onAccessModeChanged() }
            }
        }
        // Sent outside the lock, so listeners reacting to it can call back into this provider
        // without deadlocking on the non-reentrant Mutex.
        listeners.notify_ { onDatabaseReady() }
    }

    /**
     * Fetches the database of the version currently set in [owner].
     *
     * @return [Result] containing either the database or a
     *   [DatabaseUnavailableException.DatabaseRetrievalException] wrapping the retrieval failure.
     */
    private suspend fun fetchDatabase(): Result<CategoryDatabase> {
        val version = owner.loadCurrentVersion()

        // Retrieve the appropriate version of database.
        val result = retriever.fetchDatabase(CategoryVersion(version))
        // The cast assumes the retriever only fails with CategoryDatabaseRetrievalException; any
        // other throwable raises ClassCastException here.
        val exception = result.exceptionOrNull() ?: return result
        return Result.failure(
            DatabaseUnavailableException.DatabaseRetrievalException(exception as CategoryDatabaseRetrievalException))
    }

    /**
     * Opens the database according to the given access mode.
     *
     * @return A [Result] instance containing the database, or the reason it is unavailable.
     */
    internal suspend fun openDatabase(
            accessMode: AccessMode
    ): Result<CategoryDatabase> {

        // Return the database if it is already open.
        database?.also {
            // Fast path without the lock; a stale null only leads to the locked re-check below.
            return Result.success(it)
        }

        return when (accessMode) {
            // IMMEDIATELY never triggers a fetch; callers get a failure until the database is
            // opened elsewhere.
            AccessMode.IMMEDIATELY -> Result.failure(DatabaseUnavailableException.AccessModeUnavailable)

            AccessMode.IMMEDIATELY_AND_START_DOWNLOAD -> {
                // Report the database as unavailable while it is prepared in the background.
                AppLog.logger.info("Access mode does not wait for the download to complete. Starting download in background...")
                // Each call launches another background preparation; concurrent ones serialize on
                // the lock and later ones return the stored database.
                scope.launch {
                    prepareDatabaseWithBackoff()
                }

                Result.failure(DatabaseUnavailableException.AccessModeUnavailable)
            }

            else -> databaseFetcher.withLock {
                // Another caller may have opened the database meanwhile.
                database?.also {
                    // Re-checked under the lock so parallel callers fetch the database only once.
                    return Result.success(it)
                }

                // Get the database in memory and store it for future lookups.
                fetchDatabase().also { result ->
                    if (result.isSuccess) {
                        database = result.getOrNull()
                        // Same transition as in prepareDatabaseWithRetry, kept so both paths
                        // notify listeners exactly once.
                        if (this.accessMode != AccessMode.IMMEDIATELY) {
                            this.accessMode = AccessMode.IMMEDIATELY
                            listeners.notify_ { onAccessModeChanged() }
                        }
                    }
                }
            }
        }
    }

    // How the database can currently be accessed; IMMEDIATELY once it has been opened.
    var accessMode: AccessMode? = null

    // Determines how the database can be accessed without opening it.
    suspend fun determineAccessMode(): AccessMode {
        // The database is already open.
        database?.also {
            // An open database takes precedence over whatever the retriever reports.
            return AccessMode.IMMEDIATELY
        }

        val version = owner.loadCurrentVersion()

        // Ask the retriever whether the current version is available.
        return when (retriever.locateVersion(CategoryVersion(version))) {
            CacheLocation.LOCAL -> AccessMode.IMMEDIATELY
            CacheLocation.REMOTE -> AccessMode.ALLOW_FETCHING
        }
    }

    override fun register(listener: Any) {
        // Throws ClassCastException for non-listener arguments rather than ignoring them.
        listener as AccessModeListener
        listeners += (listener)
    }

    override fun unregister(listener: Any) {
        listener as AccessModeListener
        listeners -= (listener)
    }

    /**
     * Opens the database with the given access mode and runs [calculation] on it.
     *
     * @param accessMode The access pattern to follow when opening the database.
     * @param calculation A task to run on the opened database.
     *
     * @return The output of the calculation, or the failure to open the database.
     */
    suspend fun <T> resolveDatabase(
            accessMode: AccessMode,
            calculation: suspend (CategoryDatabase) -> Result<T>
    ): Result<T> {
        // Open failures are returned as they are, and calculation runs only on an opened database.
        val opened = openDatabase(accessMode).getOrElse {
            return Result.failure(it)
        }
        return calculation(opened)
    }

    companion object {}

    sealed class DatabaseUnavailableException : Exception() {

        object AccessModeUnavailable : DatabaseUnavailableException()

        // Wraps a failure of [CategoryStore] to retrieve the database.
        class DatabaseRetrievalException(exception: CategoryDatabaseRetrievalException?)
            : DatabaseUnavailableException()
    }

}
