@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import app.launcher.IconApplyMode as UpdateMode
import android.content.Context
import android.content.SharedPreferences
import androidx.room.InvalidationTracker as TableTracker
import androidx.room.MultiInstanceInvalidationClient
import dralalio.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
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
    /** Work queued for the icon refresh; its model write (DialogLambda 9) drops what is still waiting. */
    @JvmField
    val pending = PendingQueue()

    constructor(
        mode: UpdateMode,
        settings: Marker10,
        database: Database,
        session: ItemCache,
        taskRunner: AppsProviderHolder,
        analytics: Session2,
        iconPacks: IconPackManager,
        cacheHolder: TimeProvider,
        autocorrector: SesameMarker,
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
     * casts on an instance built this way: the parts of Room's MultiInstanceInvalidationClient
     * (tracker = androidx.room.InvalidationTracker). Nothing calls it.
     */
    constructor(context: Context, name: String, tracker: TableTracker) {
        this.mode = name
        this.settings = tracker
        this.database = context.applicationContext
        this.session = tracker.database.getCoroutineScope()
        this.taskRunner = AtomicBoolean(true)
        this.iconPacks = MutableSharedFlow<Set<String>>(0, 0, BufferOverflow.SUSPEND)
        val tableNames = tracker.tableNames
        this.cacheHolder = tracker.createFlow(*tableNames)
        // Room's own multi-instance client (Kotlin-internal) holds the service callback and
        // connection that Room builds privately; nothing starts it here.
        val client = MultiInstanceInvalidationClient(context, name, tracker)
        this.autocorrector = client
        this.preferences = client
    }

    suspend fun refresh(): UpdateResult {
        val autocorrector = this.autocorrector as AssistantIconController
        val mode = this.mode as UpdateMode
        val iconPacks = this.iconPacks as IconPackManager
        // The loaded packs are dropped first, so icons are drawn from the newly selected pack.
        iconPacks.clearCache()
        // The Anycons renderer is recreated too, as DatabaseInitializer does after clearCache.
        val cacheHolder = this.cacheHolder as IconProvider
        cacheHolder.iconRenderer = cacheHolder.createIconRenderer()
        val preferences = this.preferences as SharedPreferences
        val editor = preferences.edit()
        // Stores the wall-clock time of this refresh, in milliseconds since the epoch, before any
        // restore or background update has run.
        editor.putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        editor.apply()
        // A missing current query becomes an empty string, so the queued action and the IO task
        // always receive a non-null query.
        val query = iconPacks.getIconPackPackage() ?: ""
        (this.taskRunner as LauncherModel).startTask(3, DialogLambda(9, this, query))

        val restored: Map<*, *>
        // Every mode except IA_AUTOCORRECT_AND_RESTORE reports an empty map and leaves
        // updatedCount unchanged at this step.
        if (mode != UpdateMode.IA_AUTOCORRECT_AND_RESTORE) {
            restored = emptyMap<Any?, Any?>()
        } else {
            // 자동 수정 및 복원 모드에서만 복원된 값을 설정에 저장하고 개수를 셉니다.
            val corrector = autocorrector
            val corrections = withContext(
                Dispatchers.Default,
                LaunchActionJob(corrector, true, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            ) as List<*>
            // Corrections are collected on Dispatchers.Default, then restored and stored on the
            // calling context.
            // Each app keeps its first suggestion; apps without one are left out.
            restored = corrector.collectSuggestions(corrections as List<AppEntry>).mapValues { it.value.first() }
            val settings = this.settings as CustomIconResetter
            val pairs = restored.map { Pair(it.key, it.value) }
            // Each (app, icon) pair is stored as that app's custom icon (a pair with an icon inserts
            // its CustomIcon record).
            settings.resetIcons(pairs, true)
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
