package app.launcher

import android.content.Intent
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ninja.sesame.lib.bridge.v1.SesameFrontend
import java.util.RandomAccess

/**
 * Builds an option section for one app entry. It adds an optional Sesame row and a header for the
 * entry's own shortcuts, and blocks selection of other entries unless readOnly is set. It narrows
 * candidates to related entries and, on save, launches a hidden-state update when the header
 * toggle has changed.
 */
class AppOptionsShortcutItem(
    val shortcut: AppEntry,
    appSet: AppSet,
    partition: CheckedPartition,
    val shortcutList: List<String?>,
    components: AppComponents2,
    layoutConfig: HomeLayoutConfig,
    placer: WidgetPlacer,
    binder: ScheduleBinder,
    val scope: CoroutineScope,
    val callbacks: ItemCache,
    downloader: Downloader,
) : WidgetSection(appSet, partition, components, layoutConfig, placer, 108) {

    companion object {
        /**
         * Upper bound on the sorted candidates that filterApps keeps; when more exist, only the
         * last 20 after sorting survive.
         */
        private const val SUGGESTION_COUNT = 20
    }

    // Pro users (and a custom-launch card) pass through to the base selection; anyone else gets
    // the purchase screen in onItemSelected.
    val readOnly = shortcut is Card && shortcut.isCustomLaunch() ||
        (stateHolder as ConfigProvider).getConfig().enabled
    /**
     * Non-null only when shortcutList is non-empty and shortcut is a CategoryItem; onItemSelected
     * and onBindHeader both compare against it.
     */
    val appShortcut: AppShortcut?
    val sesameItem: ListRow?
    val menuItems: List<HeaderItem>
    /**
     * Toggle state of the shortcut header, seeded from the 0x1000 bit of the entry's flags;
     * saveSelection compares it back against that same bit.
     */
    var enabled: Boolean

    init {
        val name = shortcut.label
        val menuText = context.getString(R.string.pop_up_edit, name)
        val user = shortcut.userInfo

        val sesame = downloader as SesameManager
        // The intent is built only when the bridge is ready and the entry's user equals the bridge
        // handle; in every other case sesameItem stays null and no row is shown.
        val intent: Intent? =
            if (sesame.isReady()) {
                if (user.user == (sesame.bridgeWidget as FeatureFlags3).myHandle) {
                    SesameFrontend.createAppConfigIntent(user.packageName)
                } else {
                    null
                }
            } else {
                null
            }

        sesameItem = if (intent != null) rowBuilder.row(
            R.string.app_options_edit_sesame_shortcuts,
            iconRes = R.drawable.ic_ip_app_ninja_sesame_app_edge,
            section = advancedSection,
            enabled = true,
            action = ActionRunner(2, this, intent),
        ) else null
        menuItems = listOf(HeaderItem(context, 0, 0, menuText, null, 52))

        // The shortcut header exists only when there are shortcuts and the app is a CategoryItem.
        if (shortcutList.isNotEmpty() && shortcut is CategoryItem) {
            appShortcut = AppShortcut(
                context.getString(R.string.specific_app_shortcuts, name),
                ShortcutIconProvider(2),
                shortcut.userInfo,
                shortcut.componentName.component.className,
                binder.badgeProvider,
                binder.launcherPayload
            )
        } else {
            appShortcut = null
        }
        val s = shortcut
        // A set bit gives false: flags 0x1000 give false, flags 0 give true, and a
        // non-CategoryItem always gives false.
        enabled = s is CategoryItem && (s.flags and 0x1000) != 0x1000
    }

    override fun onItemsUpdated(appShortcuts: ArrayList<Any?>) {
        super.onItemsUpdated(appShortcuts)
        // Inserted at index 0 after the base class fills the list, so the Sesame row comes first.
        if (sesameItem != null) appShortcuts.add(0, sesameItem)
    }

    override fun onItemSelected(baseAppInfo: AppEntry, isSelected: Boolean, outcome: DeferredFlag): Boolean {
        if (baseAppInfo == appShortcut) {
            val shortcuts = children
            // Finds the first SelectionRow bound to the header, updates its flag and notifies only
            // that position with payload 1, then stops.
            for (i in shortcuts.indices) {
                val shortcut = shortcuts[i]
                if (shortcut is SelectionRow) {
                    if (shortcut.appInfo() == appShortcut) {
                        shortcut.boundKey = isSelected
                        getStateHolder().appDrawer.notifyItemChanged(i, 1)
                        break
                    }
                }
            }
            enabled = isSelected
            notifyChanged()
            return true
        } else if (isSelected && !readOnly && outcome != selectionMode) {
            errorReporter.openProPurchase()
            return false
        } else {
            return super.onItemSelected(baseAppInfo, isSelected, outcome)
        }
    }

    override fun onBindHeader(nc: ItemListBuilder) {
        val app = appShortcut
        if (app != null) {
            // Shows at most three shortcut names, with null names turned into empty text; the
            // header goes into the current-selection section when enabled, otherwise into
            // suggestions.
            val aliases = TextUtils2.joinLimited(shortcutList, 3, null) { it.orEmpty() }
            val selected = this.enabled
            nc.addItem(
                app,
                aliases,
                1,
                if (selected) currentSelectionSection else suggestionsSection,
                selected = selected
            )
        }
    }

    override fun isItemEnabled(baseAppInfo: AppEntry): Boolean {
        // Private-space entries and the entry itself can never be picked.
        if ((baseAppInfo.isPrivateSpace) || baseAppInfo == shortcut) return false

        // Non-Card entries stay enabled and a custom-launch Card is disabled. A plain Card is
        // disabled only when its userInfo equals the entry's, the entry is a CategoryItem, and its
        // displayLabel is null or equals the entry's class name.
        if (baseAppInfo is Card) {
            if (!baseAppInfo.isCustomLaunch()) {
                // A Card from another user, or any Card when the shortcut is not a CategoryItem,
                // stays selectable.
                if (baseAppInfo.userInfo != shortcut.userInfo || shortcut !is CategoryItem) return true

                val sameClass = baseAppInfo.displayLabel
                if (sameClass != null && sameClass != shortcut.componentName.component.className) return true
            }
            return false
        }
        return true
    }

    override fun shouldRestore(): Boolean {
        val restored = super.shouldRestore()
        // Only when the base class reports a restore does the home view scroll back to this entry
        // on the current screen.
        if (restored) homeScrollController().scrollToItem(shortcut, getStateHolder().currentScreen)
        return restored
    }

    override suspend fun filterApps(appShortcuts: ArrayList<AppEntry>): List<AppEntry> {
        val scheduler = shortcut
        val currentUser = scheduler.userInfo
        val currentId = currentUser.packageName
        // For a CategoryItem, keeps CategoryItems whose mask shares a bit with the entry's mask or
        // whose package matches; for example, masks 0b0110 and 0b0100 share a bit. Otherwise only
        // same-package entries are kept.
        val filtered = if (scheduler is CategoryItem) {
            val digest = scheduler.mask
            appShortcuts.filterTo(ArrayList()) { app ->
                app is CategoryItem && (app.mask and digest != 0L || app.userInfo.packageName == currentId)
            }
        } else {
            val k = appShortcuts.filterTo(ArrayList()) { app -> app.userInfo.packageName == currentId }
            // Each same-package CategoryItem is followed by its hidden labels, placed ahead of it.
            k.flatMapTo(ArrayList()) { app -> if (app is CategoryItem) (ShortcutSuggestions.loadShortcuts(router as ShortcutRepository, app, 2) as List<AppEntry>) + app else listOf(app) }
        }
        // Keeps the tail of the sorted list: with 25 entries, indices 5 to 24 are kept, and with
        // 20 or fewer all are kept. The RandomAccess branch indexes directly, while the other
        // walks an iterator from the same start.
        val suggestions = filtered.sortedWith(AppEntry.stateLoading)
            .run {
                val safeCount = size
                when {
                    SUGGESTION_COUNT >= safeCount -> toList()
                    else -> {
                        val trimEnd = ArrayList<AppEntry>(SUGGESTION_COUNT)
                        if (this is RandomAccess) {
                            for (index in safeCount - SUGGESTION_COUNT until safeCount) {
                                trimEnd.add(this[index])
                            }
                        } else {
                            for (item in listIterator(safeCount - SUGGESTION_COUNT)) {
                                trimEnd.add(item)
                            }
                        }
                        trimEnd
                    }
                }
            }
        // Look back three days (in milliseconds), at most five entries
        val formattedSuggestions = usageRepository.loadShortcuts(259200000L, limit = 5).apps
        // Recent-usage entries come first; plus keeps any entry that appears in both lists.
        return formattedSuggestions.plus(suggestions)
    }

    override fun saveSelection() {
        val app = shortcut
        // Launches only when the toggle differs from the stored bit, passing the inverted toggle
        // as the hidden flag; launch returns at once, so super.saveSelection runs without waiting
        // for the update.
        if (app is CategoryItem && ((app.flags and 0x1000) != 0x1000) != this.enabled) {
            scope.launch {
                callbacks.updateHiddenApps(shortcut, !this@AppOptionsShortcutItem.enabled)
            }
        }
        super.saveSelection()
    }

    /**
     * The menu holds only the single edit header built in init, whose text includes the entry's
     * label.
     */
    override fun getFavorites(): List<EventHandler> =
        menuItems
}
