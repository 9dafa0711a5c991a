package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * The shortcut repository (the ShortcutRepository key; ServiceFactory3 case 22 builds it): the
 * launcher's shortcut rows (the Shortcut table, written through the launcher model's
 * ModelWriter tasks) kept in step with the system's pinned shortcuts (LauncherApps, through the
 * LauncherShortcutCallback bound as BadgeProvider).
 *
 * The constructor takes the 24 dependencies in ServiceFactory3's order. Several are read by
 * callers under a second name: [userProvider] is [userManager] (FeatureFlags3), [refreshable] is
 * [callback] (LauncherShortcutCallback), [shortcutRepository] is [sesameIntegration]
 * (SesameManager, bound as Downloader), [configStore] is [calendarSource] (ConfigProvider).
 */
class PinnedShortcutManager(
    @JvmField val scope: CoroutineScope3,
    @JvmField val preferences: SharedPreferences,
    /** FeedManager (bound as MarkerType). */
    @JvmField val observers: MarkerType,
    /** The launcher model (LauncherModel, bound as AppsProviderHolder). */
    @JvmField val appsProvider: AppsProviderHolder,
    @JvmField val iconCache: IconCache,
    @JvmField val eventBus: EventBus,
    @JvmField val arcadeSettings: ArcadeSettings,
    /** FeatureFlags3 (bound as ExtraMarker): the user profiles and their serial numbers. */
    @JvmField val userManager: ExtraMarker,
    /** LauncherShortcutCallback (bound as BadgeProvider): the LauncherApps calls. */
    @JvmField val callback: BadgeProvider,
    /** SesameManager (bound as Downloader): the Sesame integration. */
    @JvmField val sesameIntegration: Downloader,
    @JvmField val calendarSource: CalendarSource,
    /** What plain shortcut items are built with (payload, icon loader, listener). */
    @JvmField val itemDependencies: AnalyticsHub,
    /** What pinned shortcut items are built with (payload, icon loader, listener). */
    @JvmField val pinnedDependencies: GestureController,
    @JvmField val prefsStore: ShortcutState,
    @JvmField val valuePair: ValuePair2,
    @JvmField val presenter: ShortcutPresenter,
    @JvmField val searchIndex: SearchIndex,
    @JvmField val importController: ImportController,
    /** Builds Shortcut rows (Session2 is a ShortcutFactory). */
    @JvmField val shortcutFactory: Session2,
    /** AssistantIconController (bound as SesameMarker). */
    @JvmField val shortcutRemover: SesameMarker,
    @JvmField val marker10: Marker10,
    /** IconPackManager. */
    @JvmField val pinnedStore: IconPackManager,
    @JvmField val marker9: Marker9,
    @JvmField val iconBinder: IconBinder,
) : ShortcutRepository, DefaultsHolder {

    @JvmField val userProvider: ExtraMarker = userManager
    @JvmField val refreshable: BadgeProvider = callback
    @JvmField val shortcutRepository: Downloader = sesameIntegration
    /** The pro configuration (ConfigProvider, bound as CalendarSource). */
    @JvmField val configStore: CalendarSource = calendarSource

    /** Held while a shortcut's "shown in the app list" flag is flipped and written (DialogActionFunction 2). */
    @JvmField val mutex = java.util.concurrent.locks.ReentrantLock()

    /** The Shortcut table's DAO of the model's database. */
    @JvmField val shortcutDao: ResourceHolder = (appsProvider as LauncherModel).database.shortcutDao

    init {
        // The callback hands shortcut changes of a package (onShortcutsChanged) to its pin
        // listener; this repository is that listener.
        (callback as LauncherShortcutCallback).pinListener = this
    }

    private val model: LauncherModel get() = appsProvider as LauncherModel

    private val launcher: LauncherShortcutCallback get() = callback as LauncherShortcutCallback

    /** Runs [block] with a ModelWriter as one launcher model write and gives back its result. */
    private suspend fun write(taskId: Int, block: (ModelWriter) -> Any?): Any? =
        model.startTask(taskId) { writer: Any? -> block(writer as ModelWriter) }

    /** True when the launcher may read and pin shortcuts (it is the default home app). */
    fun canShowShortcuts(): Boolean = launcher.hasHostPermission()

    /**
     * Creates a folder row (FolderCreator: default name, next folder colour) and gives back its
     * item (the folder the app selection screen's folder action adds). Null when the row could not
     * be written.
     */
    override suspend fun findPinnedShortcut(): Card? {
        @Suppress("UNCHECKED_CAST")
        val created = write(1) { writer -> FolderCreator(this, 1).invoke(writer) } as Pair<Card?, Boolean>
        return created.first
    }

    /**
     * Stores [shortcut]'s pinned state (bit 2 of the row's flags, the bit ShortcutFactory sets for
     * shortcuts the system has pinned) and gives back the updated item. A system shortcut (launch
     * type 0) is also pinned or unpinned at LauncherApps first; a refused call throws
     * NougatShortcutOpException and nothing is stored. Other items (a folder made by
     * findPinnedShortcut, which ProUpgradeController pins for "all") only get the stored state.
     */
    override suspend fun setShortcutPinned(shortcut: Card, pinned: Boolean): Card {
        if (shortcut.launchType == 0) {
            changeShortcutPinnedState(shortcut, pinned)
        }
        return write(3) { writer ->
            val row = (writer.model.getItemByKey(shortcut.componentKey, true) as Card).toShortcutInfo()
            row.size = if (pinned) row.size or 2 else row.size and 2.inv()
            writer.addChange(row)
        } as Card
    }

    /**
     * Adds [card]'s shortcut id to, or removes it from, the package's pinned shortcuts
     * (LauncherApps.pinShortcuts); a refused call throws NougatShortcutOpException.
     */
    suspend fun changeShortcutPinnedState(card: Card, pinned: Boolean) {
        withContext(Dispatchers.IO) {
            launcher.pinShortcut(card.userInfo, card.uri, pinned)
        }
    }

    /** Sets or clears the card's "shown in the app list" flag (bit 512) and gives back the item. */
    suspend fun setShownInAppList(card: Card, shown: Boolean): Card {
        write(2) { writer -> DialogActionFunction(2, card, this, shown).invoke(writer) }
        return (model.getItemByKey(card.componentKey, false) as? Card) ?: card
    }

    /**
     * The shortcut item for [app]: a stored shortcut is itself; a Sesame shortcut entry is written
     * as a new Shortcut row with its first action. Anything else cannot become a shortcut.
     */
    suspend fun resolveShortcutItem(app: AppEntry, feedItem: FeedItem?): Card {
        if (app is Card) {
            return app
        }
        if (app is ShortcutAppInfo) {
            return createAppShortcut(app.shortcut, HashUtil.firstOf(app.shortcut.actions) as ShortcutAction)
        }
        throw ShortcutCreationException("no shortcut for " + app.componentKey, null)
    }

    /**
     * Accepts a shortcut pin request (AddItemActivity, the system's confirm-pin screen): the system
     * pins the request's shortcut for the launcher, and the shortcut is stored as a new Shortcut
     * row, pinned (bit 2, which the request's ShortcutInfo, read before the accept, lacks) and shown
     * in the app list (bit 512), where the app list and the search find it. A request without a
     * shortcut throws ShortcutCreationException; one the system no longer accepts,
     * UserCanceledShortcutCreationException.
     */
    suspend fun pinShortcut(request: LauncherApps.PinItemRequest): Card {
        val info = request.shortcutInfo ?: throw ShortcutCreationException("pin request has no shortcut", null)
        if (!request.accept()) {
            throw UserCanceledShortcutCreationException()
        }
        val detail = ShortcutFactory.fromShortcutSource(shortcutFactory, ShortcutItem(userManager, callback, info), 12)
        detail.flags = detail.flags or 2 or 512
        return write(12) { writer -> writer.writeShortcut(detail) } as Card
    }

    /** Writes a Shortcut row for a Sesame shortcut and [action] (DialogActionLambda case 13). */
    suspend fun createAppShortcut(sesameShortcut: SesameShortcut, action: ShortcutAction): Card =
        write(13) { writer -> DialogActionLambda(this, sesameShortcut, action, 13).invoke(writer) } as Card

    /**
     * The shortcuts of these packages (PackageKey: package and user serial) changed: each stored
     * shortcut of theirs (launch type 0) is rewritten from what LauncherApps now reports for its
     * id (label, flags, icon), keeping what the user set on it (ShortcutFactory.copyFrom);
     * shortcuts LauncherApps no longer has are left as they are. Returns
     * at once: the queries and the model write run on the scope, off the calling thread (the
     * LauncherApps callback arrives on the main thread).
     */
    fun updateNougatShortcuts(packages: Set<*>) {
        val users = userManager as FeatureFlags3
        scope.launch(Dispatchers.IO) {
            val details = ArrayList<ShortcutDetail>()
            for (entry in packages) {
                val key = entry as PackageKey
                val user = users.getUserHandleForSerial(key.userSerial) ?: continue
                val cards = model.getAllItems().filterIsInstance<Card>().filter {
                    it.launchType == 0 && it.userInfo.packageName == key.packageName && it.userInfo.user == user
                }
                if (cards.isEmpty()) {
                    continue
                }
                val current = LauncherShortcutCallback.queryShortcuts(launcher, launcher.apiLevel, key.packageName, user, cards.map { it.uri }, 0)
                for (card in cards) {
                    val source = current.firstOrNull { (it as ShortcutSource).id == card.uri } as ShortcutSource? ?: continue
                    val detail = ShortcutFactory.fromShortcutSource(shortcutFactory, source, 12)
                    // What the user set on the stored row (its id, a renamed label, its place in
                    // the app list) carries over, as the model's refresh does (ActionLambda).
                    val stored = model.database.recordDao.get(card.componentKey.sub) ?: continue
                    shortcutFactory.copyFrom(stored, detail)
                    details.add(detail)
                }
            }
            if (details.isNotEmpty()) {
                write(11) { writer ->
                    for (detail in details) {
                        try {
                            writer.writeShortcut(detail)
                        } catch (e: SQLException) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes a Shortcut row for a legacy shortcut intent (EXTRA_SHORTCUT_INTENT and its name
         * and icon extras); [shownInAppList] sets the row's app list flag (bit 512). A database
         * failure becomes ShortcutCreationException.
         */
        @JvmStatic
        fun createShortcutItem(intent: Intent, shownInAppList: Boolean, manager: PinnedShortcutManager, writer: ModelWriter): Card {
            val detail = ShortcutFactory.fromShortcutIntent(manager.shortcutFactory, intent)
            if (shownInAppList) {
                detail.flags = detail.flags or 512
            }
            try {
                return writer.writeShortcut(detail)
            } catch (e: SQLException) {
                throw ShortcutCreationException(null, e, 1)
            }
        }
    }
}
