/*
 * Keeps a local cache of similar apps and tags for each package and fills it from app info fetched
 * for that package when the cache has nothing for it. Each lookup first checks that app
 * categorization is permitted, then runs a once-per-config version check that may wipe the whole
 * cache, then reads the cache and only fetches on a miss. Cached rows use flag bits: 1 marks a
 * package with nothing known and 2 marks a tag rather than an app name. Category labels and
 * similar app ids come separately from categoryFactory.
 */
package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import androidx.core.content.edit
import androidx.room.util.performSuspending
import dralalio.launcher.backend.categorization.model.AppInfoResponse
import dralalio.launcher.categorization.AppCategoryDatabaseProvider.DatabaseUnavailableException
import dralalio.launcher.categorization.CategoryFunction
import dralalio.launcher.icon.icon_pack.custom_icon.SimilarAppEntity
import dralalio.launcher.savesystem.Database
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads app information from the server.
 */
class SimilarAppsRepository(
    internal val accountService: AccountService,
    internal val environment: ApiClient,
    private val dispatchers: Database,
    internal val apiService: ApiService,
    private val categoriesDatabase: RemoteSettings,
    private val preferences: SharedPreferences,
    private val appCategoryPrefs: AppCategoryPrefs,
    internal val cacheDao: Analytics2,
    private val similarAppsDao: SimilarAppDao,
    private val categoryFactory: CategoryFunction
) : ConfigRemovalListener, ScanBackend {

    /**
     * Set once the cache version has been compared against categoriesDatabase, and cleared by
     * onConfigChanged so that the next lookup compares it again.
     */
    private val similarAppsFetched = AtomicBoolean(false)

    init {
        // Registration is what lets onConfigChanged reset the version check.
        categoriesDatabase.listeners.register(this)
    }

    suspend fun loadSimilarApps(packageName: String): List<SimilarAppEntity> {
        // Without this permission no cache is read and nothing is fetched.
        if (!appCategoryPrefs.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
            return emptyList()
        }

        // Runs before the cache read so rows from an outdated version are cleared first and then
        // refetched.
        syncSimilarAppsVersion()

        try {
            // Check cache
            val cached: List<SimilarAppEntity> = performSuspending(dispatchers, true, false) {
                similarAppsDao.getSimilarApps(it, packageName)
            }
            if (cached.isNotEmpty()) {
                // A single row with bit 1 marks a package already known to have no data, so the
                // result is empty and no fetch happens.
                val nullIndicator = cached.any { (it.flags and 1) == 1 }
                if (!nullIndicator) {
                    return cached
                }
                return emptyList()
            }

            val appInfo: AppInfoResponse? = withContext(Dispatchers.IO) { fetchAppInfo(packageName) }
            if (appInfo == null) return emptyList()

            val similarNames = appInfo.similarApps
            val tags = appInfo.tags
            val now = System.currentTimeMillis()

            // This marker row stops the same package from being fetched again until the cache is
            // cleared.
            if (similarNames.isEmpty() && tags.isEmpty()) {
                // Nothing known about the app: insert null-indicator
                val entity = SimilarAppEntity(
                    packageName = packageName,
                    similarPackageName = "",
                    sortOrder = 0,
                    flags = 1, // null-indicator
                    updatedAt = now
                )
                performSuspending(dispatchers, false, true) {
                    similarAppsDao.batch(it, packageName, listOf(entity))
                }
                return emptyList()
            }

            // Names and tags each number their sortOrder from 0, so with two names and one tag the
            // rows are name 0, name 1 and tag 0 with flags 2.
            val entities = ArrayList<SimilarAppEntity>(similarNames.size + tags.size)
            similarNames.forEachIndexed { index, name ->
                entities.add(SimilarAppEntity(packageName, name as String, index, 0, now))
            }
            tags.forEachIndexed { index, tag ->
                entities.add(SimilarAppEntity(packageName, tag as String, index, 2, now))
            }
            performSuspending(dispatchers, false, true) {
                similarAppsDao.batch(it, packageName, entities)
            }
            // The returned list includes tag rows, and getSimilarAppNames removes them.
            return entities
        } catch (error: SQLException) {
            error.log()
            return emptyList()
        } catch (error: ServerConnectionException) {
            // Only HTTP errors are swallowed, and a 404 is not logged because it just means the
            // server has no data for the package.
            if (error !is HttpException) throw error
            val status = error.statusCode
            if (status != 404) error.log()
            return emptyList()
        }
    }

    override fun onConfigChanged() {
        similarAppsFetched.set(false)
    }

    /**
     * Deletes every cached row, and syncSimilarAppsVersion calls it when the version changes.
     */
    suspend fun fetchAppInfo() {
        performSuspending(dispatchers, false, true) {
            similarAppsDao.clearAll(it)
        }
    }

    suspend fun getAppInfo(packageName: String): AppCategory? {
        val result = (categoryFactory as dralalio.launcher.categorization.AppCategoryDatabaseProvider).resolveDatabase(AccessMode.IMMEDIATELY_AND_START_DOWNLOAD) {
            kotlin.Result.success(it.lookup(packageName))
        }
        result.onFailure {
            val error = it as DatabaseUnavailableException
            // An unavailable access mode is expected and returns null without logging, while any
            // other failure is logged and also returns null.
            if (error is DatabaseUnavailableException.AccessModeUnavailable) return null
            error.log()
            return null
        }
        return result.getOrNull()
    }

    suspend fun loadSimilarAppIds(packageName: String): List<String> {
        // Both a null result and 0 give an empty list, and any other value is unpacked by
        // StringUtils.collectIds.
        val flags = withContext(Dispatchers.IO) { categoryFactory.findSimilarAppIds(packageName) } ?: 0L
        if (flags != 0L) {
            val ids = ArrayList<String>()
            StringUtils.collectIds(flags, ids::add)
            return ids
        }
        return emptyList()
    }

    suspend fun getSimilarAppNames(packageName: String): List<String> {
        return loadSimilarApps(packageName).mapNotNull {
            // Tag entries are not app names
            if ((it.flags and 2) == 2) null else it.similarPackageName
        }
    }

    suspend fun hasNoSimilarApps(): Boolean {
        // True only when the cache has no rows at all, marker rows included.
        return performSuspending(dispatchers, true, false) {
            similarAppsDao.countAll(it)
        }.toInt() == 0
    }

    suspend fun syncSimilarAppsVersion() {
        if (similarAppsFetched.get()) return

        val version = categoriesDatabase.getInt("similar_apps_version")
        // With no remote version the cache is kept as it is, and no check is made again until the
        // next config change.
        if (version == null) {
            similarAppsFetched.set(true)
            return
        }

        // The -1 default means the first version seen always differs, so the cache is cleared
        // once.
        if (version != preferences.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1)) {
            try {
                fetchAppInfo()
                preferences.edit {
                    putInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", version)
                }
            } catch (ex: SQLException) {
                // The failure is only logged, and the flag is still set below, so the clear is not
                // retried until the next config change.
                ex.log()
            }
        }
        similarAppsFetched.set(true)
    }

    override suspend fun getSimilarApps(packageName: String, includeServerCategories: Boolean): Collection<String> {
        // The resulting collection starts with the category label if one exists, then
        // ListUtils.merge adds the similar app ids only when server categories are requested and
        // some exist.
        val info = getAppInfo(packageName)
        val result = ArrayList<String>()
        val name = info?.label
        if (name != null) result.add(name)
        if (!includeServerCategories) return result
        val ids = loadSimilarAppIds(packageName)
        if (ids.isEmpty()) return result
        return ListUtils.merge(result, ids)
    }
}
