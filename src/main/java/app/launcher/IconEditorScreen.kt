/*
 * Builds the item list for an icon-editing page in one of two modes, which the secondary
 * constructor picks: an icon-pack mode backed by an IconPackAppsSource, and an autocorrection mode
 * backed by an AssistantIconController cast from source. bindView only requests an update, and
 * compute loads app lists on Dispatchers.IO, narrows them by bulkMode, sorts them by componentKey
 * and assembles rows with ItemListBuilder into a ScreenContent. showAllIcons and bulkMode are
 * mutable fields that compute reads on each run, so changing them affects the next computed list.
 * Summary rows reuse uniqueIdB and the info row reuses uniqueIdA, so those rows keep the same id
 * every time the list is rebuilt.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both secondary constructors delegate here and then set mode, source and the two lateinit rows,
 * all of which compute reads.
 */
class IconEditorScreen(
    scope: IconPackLoader,
    repository: ThemeHolder3,
    router: HandlerRef,
    itemFactory: AnimationHost3,
    logger: Analytics2,
    callbacks: Callbacks
) : DeferredUpdateNode(callbacks, PageType.CUSTOM_ICON_OVERVIEW) {

    /**
     * These four dependencies are declared without initializers and are assigned in the init block
     * below.
     */
    val scope: IconPackLoader
    val repository: ThemeHolder3
    @JvmField
    val router: HandlerRef
    val itemFactory: AnimationHost3
    /**
     * Compared against MODE_ICON_PACK in compute. It defaults to 0, which equals MODE_ICON_PACK,
     * and the secondary constructors overwrite it.
     */
    var mode: Int = 0
    /**
     * compute casts this according to mode: to IconPackAppsSource in icon-pack mode, otherwise to
     * AssistantIconController.
     */
    var source: Any? = null
    /**
     * actionButton returns this same instance every time.
     */
    val closeButton = ActionButton(
        R.drawable.ic_ip_act_done,
        3,
        context.getString(R.string.button_close),
        false)

    /**
     * Passed as the container for apps that are listed only because showAllIcons is true.
     */
    val blacklistItem = TitledSizeItem(
        R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))

    /**
     * Shared as the iconArrow of every summary and info row.
     */
    val advancedItem = TitledSizeItem(
        R.drawable.ic_ip_act_circle_small, iconSize = R.drawable.ic_ip_act_filter)
    /**
     * Added at the end of the list when some apps were filtered out and showAllIcons is false.
     * Property initializers run in source order before init, so this line uses the constructor
     * parameter itemFactory.
     */
    val hideAppsItem = itemFactory.create(R.string.hide_apps_select,
        icon = R.drawable.ic_ip_act_eye_crossed,
        iconArrow = TitledSizeItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced)),
        enabled = true, action = ActionHandler(2, this))
    /**
     * Only the empty-list branches of compute read this. Both secondary constructors must assign
     * it and missingIconsItem before compute runs.
     */
    lateinit var allSupportedItem: ListRow
    lateinit var missingIconsItem: ListRow
    /**
     * uniqueIdA tags the category or assistant info row, and uniqueIdB tags the row built by
     * buildUnsupportedItem or buildFallbackItem. Each value is drawn once per instance.
     */
    var uniqueIdA = 0L
    var uniqueIdB: Long = 0

    /**
     * When true, filtered-out apps get individual rows with blacklistItem as their container
     * instead of a single hideAppsItem row.
     */
    @JvmField var showAllIcons: Boolean = false
    /**
     * Must be MODE_ALL_APPS or MODE_UNSUPPORTED_APPS. Any other value throws
     * NoWhenBranchMatchedException in compute and in both row builders.
     */
    @JvmField var bulkMode = MODE_ALL_APPS

    constructor(scope: IconPackLoader, source: SesameMarker, router: HandlerRef,
                repository: ThemeHolder3, itemFactory: AnimationHost3, logger: Analytics2,
                callbacks: Callbacks) : this(scope, repository, router, itemFactory, logger, callbacks) {
        this.mode = MODE_AUTOCORRECTION
        this.source = source
        // The missing-icons row is built with quantity 0, so it always shows the zero form of the
        // plural.
        allSupportedItem = itemFactory.create(R.string.all_apps_supported, style = 3,
                icon = R.drawable.ic_ip_act_check_circle, enabled = true)
        missingIconsItem = itemFactory.create(
                titleText = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
                icon = R.drawable.ic_ip_act_check_circle, enabled = true)
        uniqueIdA = IdGenerator.getUniqueId()
        uniqueIdB = IdGenerator.getUniqueId()
    }

    /**
     * Icon-pack constructor: the source wraps the resolver together with config.delegate.
     */
    constructor(resolver: IconResolver2, scope: IconPackLoader, config: ConfigHolder2,
        router: HandlerRef, repository: ThemeHolder3, itemFactory: AnimationHost3, logger: Analytics2,
        callbacks: Callbacks) : this(scope, repository, router, itemFactory, logger, callbacks) {
        this.mode = MODE_ICON_PACK
        this.source = IconPackAppsSource(resolver, config.delegate)
        allSupportedItem = itemFactory.create(R.string.all_apps_supported, style = 3,
                icon = R.drawable.ic_ip_act_check_circle, enabled = true)
        missingIconsItem = itemFactory.create(
                titleText = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
                icon = R.drawable.ic_ip_act_check_circle, enabled = true)
        uniqueIdA = IdGenerator.getUniqueId()
        uniqueIdB = IdGenerator.getUniqueId()
    }

    /**
     * Runs as part of the primary constructor, so the open event is logged once per instance,
     * before either secondary body runs.
     */
    init {
        this.scope = scope
        this.repository = repository
        this.router = router
        this.itemFactory = itemFactory
        Analytics.logEvent(logger, "open_edit_icons_screen")
    }

    /**
     * The list itself is produced by compute, not here.
     */
    override fun bindView(view: View) {
        requestUpdate()
    }

    override fun actionButton(): ActionButton {
        return closeButton
    }

    /**
     * Produces the full list in one of two mirrored paths. Each path ends early with an "all done"
     * layout when its filtered list is empty.
     */
    override suspend fun compute(): ScreenContent {
        return if (mode == MODE_ICON_PACK) {
            val v2 = source as IconPackAppsSource
            // toSet removes duplicate entries. The three loads run one after another, each in its
            // own IO context switch.
            var apps: Iterable<AppEntry> = withContext(Dispatchers.IO) { v2.loadApps() }.toSet()
            val unsupportedApps: List<AppEntry> = withContext(Dispatchers.IO) { v2.loadUnsupportedApps() }
            val configuration = withContext(Dispatchers.IO) { v2.loadConfiguration() }
            // Apps whose componentKey appears in the loaded configuration get the category icon
            // passed as their marker.
            val overloadsKeys = configuration.map { it.componentKey }.toSet()
            // MODE_ALL_APPS keeps the whole set. MODE_UNSUPPORTED_APPS swaps in the unsupported
            // list, which was not passed through toSet.
            when (bulkMode) {
                MODE_ALL_APPS -> {
                }
                MODE_UNSUPPORTED_APPS -> {
                    apps = unsupportedApps
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val selectedApps: List<AppEntry> =
                apps.sortedWith(compareBy { f: AppEntry -> f.componentKey })
            // The empty layout is a spacer, the header, and then either allSupportedItem or a
            // fallback summary row followed by missingIconsItem.
            if (selectedApps.isEmpty()) {
                val builder = ItemListBuilder()
                // The spacer height is taken from the host's topPadding, which requires the host
                // to be a FavoritesPaddingController.
                val totalIconCount = (host as FavoritesPaddingController).topPadding
                builder.add(SpacerItem2(totalIconCount))
                builder.addHeader(HeaderItem(context, R.string.all_done, 0))
                when (bulkMode) {
                    MODE_ALL_APPS -> {
                        builder.add(allSupportedItem)
                    }
                    MODE_UNSUPPORTED_APPS -> {
                        builder.add(buildFallbackItem(MODE_UNSUPPORTED_APPS, 0))
                        builder.add(missingIconsItem)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return ScreenContent(builder.build(), builder.scrollbarSections)
            }

            var icon: Int = R.drawable.ic_ip_act_category
            val itemBuilder = ItemListBuilder()
            // Counts the unsupported apps whatever bulkMode is. For example, 3 unsupported apps
            // give quantity 3 for the fallback summary in all-apps mode.
            val fallbackIcons = unsupportedApps.size

            // Chooses the header's description text to match the current bulk mode.
            val textId = when(bulkMode){
                MODE_ALL_APPS -> R.string.edit_icons_in_bulk_anycon_pack_unsupported_apps_text
                MODE_UNSUPPORTED_APPS -> R.string.edit_icons_in_bulk_anycon_pack_apps_with_fallback_icons_text
                else -> throw NoWhenBranchMatchedException()
            }

            val totalIconCount = (host as FavoritesPaddingController).topPadding
            itemBuilder.add(SpacerItem2(totalIconCount))
            itemBuilder.addHeader(HeaderItem(context, R.string.edit_icons_individually, textId))
            itemBuilder.add(buildFallbackItem(bulkMode, fallbackIcons))
            // The category info row appears only in all-apps mode.
            if (bulkMode == MODE_ALL_APPS) {
                itemBuilder.add(itemFactory.create(
                        R.string.edit_icons_in_bulk_category_icon_info_title,
                        description = R.string.edit_icons_in_bulk_category_icon_info_description,
                        icon = icon,
                        iconArrow = advancedItem,
                        enabled = true,
                        uniqueId = uniqueIdA))
            }

            // Hidden apps are only listed individually when all icons are shown
            val exclusions = selectedApps - (registry as FeedManager).ioDispatcher.filterIsInstance<AppEntry>().toSet()
            // Example: selectedApps [a, b, c] with b in the registry set gives exclusions [a, c],
            // each shown with its own container. b is then either listed below or replaced by
            // hideAppsItem.
            for (app in exclusions) {
                itemBuilder.add(createAppItem(
                        app, app.container, if (overloadsKeys.contains(app.componentKey)) icon else null))
            }
            if (showAllIcons) {
                val hidden = selectedApps - exclusions.toSet()
                for (app in hidden) {
                    itemBuilder.add(createAppItem(
                            app, blacklistItem, if (overloadsKeys.contains(app.componentKey)) icon else null))
                }
            } else if (exclusions.size < selectedApps.size) {
                itemBuilder.add(hideAppsItem)
            }

            ScreenContent(itemBuilder.build(), itemBuilder.scrollbarSections)
        } else {
            // Autocorrection
            val controller = source as AssistantIconController
            // The two loads differ only in the flag. The true result backs unsupported mode, and
            // its size feeds the summary count.
            val apps = withContext(Dispatchers.IO) { controller.loadCustomizedApps(false) as List<AppEntry> }.toSet()
            val autocorrectedUnknown = withContext(Dispatchers.IO) {
                controller.loadCustomizedApps(true) as List<AppEntry>
            }.toSet()

            val categorized = when(bulkMode){
                MODE_ALL_APPS -> apps
                MODE_UNSUPPORTED_APPS -> autocorrectedUnknown
                else -> throw NoWhenBranchMatchedException()
            }
            val visible: List<AppEntry> =
                categorized.sortedWith(compareBy { f: AppEntry -> f.componentKey })
            // Same empty layout as the icon-pack path, except that the summary row comes from
            // buildUnsupportedItem.
            if (visible.isEmpty()) {
                val builder = ItemListBuilder()
                val totalIconCount = (host as FavoritesPaddingController).topPadding
                builder.add(SpacerItem2(totalIconCount))
                builder.addHeader(HeaderItem(context, R.string.all_done, 0))
                when (bulkMode) {
                    MODE_ALL_APPS -> {
                        builder.add(allSupportedItem)
                    }
                    MODE_UNSUPPORTED_APPS -> {
                        builder.add(buildUnsupportedItem(MODE_UNSUPPORTED_APPS, 0))
                        builder.add(missingIconsItem)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return ScreenContent(builder.build(), builder.scrollbarSections)
            }

            // The pen-tool icon is passed as the marker for app rows whose keys were
            // autocorrected.
            var icon: Int = R.drawable.ic_ip_act_pen_tool
            // Autocorrect
            val set = if (controller.assistantEnabled && controller.isAutocorrectEnabled) {
                // Computed only when both the assistant and autocorrect flags are on. Otherwise
                // the empty set leaves every marker null and corrected at 0, which hides the
                // assistant row.
                withContext(Dispatchers.Default) { controller.autocorrectedComponentKeys() }
            } else setOf()
            // Create the screen contents
            val builder = ItemListBuilder()

            // Unsupported
            val modus = bulkMode
            // Counts the flagged list whatever the mode is. For example, 5 entries produce a
            // tappable "missing icons" row with quantity 5 in all-apps mode.
            val fallbackIcons = autocorrectedUnknown.size
            val corrected = set.size
            val totalIconCount = (host as FavoritesPaddingController).topPadding
            builder.add(SpacerItem2(totalIconCount))
            builder.addHeader(HeaderItem(context, R.string.edit_icons_individually,
                    R.string.icon_pack_unsupported_apps_text))
            builder.add(buildUnsupportedItem(modus, fallbackIcons))

            // Autocorrected
            if (modus == MODE_ALL_APPS && corrected > 0) {
                // Example: 4 autocorrected keys pass quantity 4 to the plural, and the row reuses
                // uniqueIdA.
                builder.add(itemFactory.create(
                        R.string.icon_assistant,
                        descriptionText = context.resources.getQuantityString(
                                R.plurals.x_icons_were_autocorrected,
                                corrected, corrected),
                        icon = icon,
                        iconArrow = advancedItem,
                        enabled = true,
                        uniqueId = uniqueIdA))
            }

            // Add apps
            val unmanaged = visible - (registry as FeedManager).ioDispatcher.filterIsInstance<AppEntry>().toSet()
            // Same split as the icon-pack path, except that the marker depends on the
            // autocorrected key set.
            for (app in unmanaged) {
                builder.add(createAppItem(
                        app, app.container, if (set.contains(app.componentKey)) icon else null))
            }
            if (showAllIcons) {
                val managed = visible - unmanaged.toSet()
                for (app in managed) {
                    builder.add(createAppItem(
                            app, blacklistItem, if (set.contains(app.componentKey)) icon else null))
                }
            } else if (unmanaged.size < visible.size) {
                builder.add(hideAppsItem)
            }

            ScreenContent(builder.build(), builder.scrollbarSections)
        }
    }

    /**
     * In all-apps mode, a nonzero count gives a tappable row with FallbackIconsAction(this, 0),
     * and zero gives a check-circle row with no action. Unsupported mode gives a fixed-title row
     * with FallbackIconsAction(this, 1). Every variant carries uniqueIdB.
     */
    fun buildUnsupportedItem(mode: Int, unknown: Int): ListRow {
        return when (mode) {
            MODE_ALL_APPS -> if (unknown != 0) itemFactory.create(
                titleText = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, unknown, unknown),
                description = R.string.button_tap_to_show,
                icon = R.drawable.ic_ip_act_prohibit, iconArrow = advancedItem, enabled = true,
                uniqueId = uniqueIdB, action = FallbackIconsAction(this, 0)
            ) else itemFactory.create(
                titleText = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
                icon = R.drawable.ic_ip_act_check_circle, iconArrow = advancedItem, enabled = true,
                uniqueId = uniqueIdB)
            MODE_UNSUPPORTED_APPS -> itemFactory.create(R.string.all_unsupported_apps,
                description = R.string.button_tap_to_show,
                icon = R.drawable.ic_ip_act_unknown_app,
                iconArrow = advancedItem,
                enabled = true,
                uniqueId = uniqueIdB,
                action = FallbackIconsAction(this, 1))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirrors buildUnsupportedItem branch for branch and differs only in the plural used for the
     * all-apps title.
     */
    fun buildFallbackItem(mode: Int, fallback: Int): ListRow {
        return when (mode) {
            MODE_ALL_APPS -> if (fallback != 0) itemFactory.create(
                    titleText = context.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, fallback, fallback),
                    description = R.string.button_tap_to_show,
                    icon = R.drawable.ic_ip_act_prohibit, iconArrow = advancedItem, enabled = true,
                    uniqueId = uniqueIdB, action = FallbackIconsAction(this, 0)
            ) else itemFactory.create(
                    titleText = context.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, 0, 0),
                    icon = R.drawable.ic_ip_act_check_circle, iconArrow = advancedItem, enabled = true,
                    uniqueId = uniqueIdB)
            MODE_UNSUPPORTED_APPS -> itemFactory.create(R.string.all_unsupported_apps,
                    description = R.string.button_tap_to_show,
                    icon = R.drawable.ic_ip_act_unknown_app,
                    iconArrow = advancedItem,
                    enabled = true,
                    uniqueId = uniqueIdB,
                    action = FallbackIconsAction(this, 1))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null filterIcon means the row gets no marker. The inherited binding and stateHolder are
     * passed along with the loader and repository.
     */
    fun createAppItem(info: AppEntry, container: ComparableKey?, filterIcon: Int?): WallpaperTintedIconItem {
        return WallpaperTintedIconItem(info, filterIcon, container, binding,
            stateHolder, scope, repository)
    }

    /**
     * The bulk constants and the mode constants overlap numerically (MODE_AUTOCORRECTION and
     * MODE_ALL_APPS are both 1), but they are compared only against the separate fields bulkMode
     * and mode.
     */
    companion object {
        private const val MODE_ALL_APPS = 1
        private const val MODE_UNSUPPORTED_APPS = 2

        private const val MODE_ICON_PACK = 0
        private const val MODE_AUTOCORRECTION = 1
    }
}
