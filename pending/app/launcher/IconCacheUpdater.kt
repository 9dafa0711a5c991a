package app.launcher

import app.launcher.IconApplyMode as UpdateMode
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconCacheUpdater {
    @JvmField
    var updatedCount: Int = 0
    @JvmField
    val mode: Any
    @JvmField
    val settings: Any
    @JvmField
    val database: Any
    @JvmField
    val session: Any?
    @JvmField
    val taskRunner: Any
    @JvmField
    val iconPacks: Any
    @JvmField
    val cacheHolder: Any
    @JvmField
    val autocorrector: Any
    @JvmField
    val preferences: Any
    @JvmField
    var analytics: Any? = null

    constructor(
        mode: UpdateMode,
        settings: PlatformSettings,
        database: Database,
        session: UserSession,
        taskRunner: TaskRunner,
        analytics: AnalyticsLogger,
        iconPacks: IconPackSource,
        cacheHolder: CacheHolder,
        autocorrector: Autocorrector,
        preferences: SharedPreferences
    ) {
        this.mode = mode
        this.settings = settings
        this.database = database
        this.session = session
        this.taskRunner = taskRunner
        this.analytics = analytics
        this.iconPacks = iconPacks
        this.cacheHolder = cacheHolder
        this.autocorrector = autocorrector
        this.preferences = preferences
    }

    /**
     * This constructor fills the same fields with unrelated objects, so refresh would fail its
     * casts on an instance built this way.
     */
    constructor(context: Context, name: String, tracker: TableTracker) {
        this.mode = name
        this.settings = tracker
        this.database = context.applicationContext
        this.session = tracker.owner.scope
        this.taskRunner = AtomicBoolean(true)
        this.iconPacks = EventFlows.create(0, 0, 1)
        val tableNames = tracker.tableNames
        this.cacheHolder = TableObserver(this, tableNames)
        this.autocorrector = ClientCallback(this)
        this.preferences = ClientConnection(0, this)
    }

    suspend fun refresh(): UpdateResult {
        val autocorrector = this.autocorrector as Autocorrector
        val mode = this.mode as UpdateMode
        val iconPacks = this.iconPacks as IconPackSource
        (iconPacks as IconPackManager).sync()
        val cacheHolder = this.cacheHolder as CacheHolderImpl
        cacheHolder.cached = cacheHolder.load()
        val preferences = this.preferences as SharedPreferences
        val editor = preferences.edit()
        // Stores the wall-clock time of this refresh, in milliseconds since the epoch, before any
        // restore or background update has run.
        editor.putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        editor.apply()
        // A missing current query becomes an empty string, so the queued action and the IO task
        // always receive a non-null query.
        val query = (iconPacks as IconPackManager).getIconPackPackage() ?: ""
        (this.taskRunner as LauncherModel).startTask(3, DialogLambda(9, this, query))

        val restored: Map<*, *>
        // Every mode except IA_AUTOCORRECT_AND_RESTORE reports an empty map and leaves
        // updatedCount unchanged at this step.
        if (mode != UpdateMode.IA_AUTOCORRECT_AND_RESTORE) {
            restored = emptyMap<Any?, Any?>()
        } else {
            // 자동 수정 및 복원 모드에서만 복원된 값을 설정에 저장하고 개수를 셉니다.
            val corrector = autocorrector as AutocorrectorImpl
            val corrections = withContext(
                Dispatchers.Default,
                CollectCorrectionsTask(corrector, true, null, 0)
            ) as List<*>
            // Corrections are collected on Dispatchers.Default, then restored and stored on the
            // calling context.
            restored = corrector.restore(corrections) as Map<*, *>
            val settings = this.settings as PlatformSettings
            val pairs = restored.map { Pair(it.key, it.value) }
            (settings as PlatformSettingsImpl).store(pairs, true)
            // The count accumulates across calls. For example, 3 earlier updates plus 2 restored
            // entries gives 5.
            this.updatedCount = restored.size + this.updatedCount
        }
        // ONLY_REFRESH skips the IO update. Every other mode, the restore mode included, runs it
        // after the restore step.
        if (mode != UpdateMode.ONLY_REFRESH) {
            withContext(Dispatchers.IO, SuspendLauncherTask(this, query, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
        return UpdateResult(this.updatedCount, restored)
    }
}
