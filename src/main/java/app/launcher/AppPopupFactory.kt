package app.launcher

import android.graphics.Point

/**
 * The app popup factory bound under the Archive key (ObjectProvider(11)): it holds the popup
 * presenter's own dependencies, so [newState] only adds what the tapped entry brings.
 */
class AppPopupFactory(
    private val displayOptions: EventContext,
    private val shortcutStore: Cache,
    private val uploadPlanner: Marker,
    private val config: Renderer,
    private val filterSettings: RequestParams,
    private val itemController: ItemController,
    private val shortcutLoader: PopupDependencies,
    private val rainbowConfig: ProUpgradeController,
    private val viewListener: MarkerType,
    private val scope: CoroutineScope3,
    private val popupState: PairHolder,
) : Archive {

    /**
     * The labels of the app's own shortcuts (the "specific app shortcuts" row of its popup edit
     * screen lists them): the launcher's shortcut cards of the same package and user that are not
     * custom launches and belong to the app's activity (or to no activity).
     */
    override fun route(item: CategoryItem): List<String?> {
        val className = item.componentName.component.className
        val shortcuts = ((viewListener as FeedManager).config as LauncherModel).getShortcuts()
        return shortcuts.filter { card ->
            card is Card && !card.isCustomLaunch() && card.userInfo == item.userInfo &&
                (card.displayLabel == null || card.displayLabel == className)
        }.map { card -> (card as Card).label }
    }

    override fun newState(
        source: WidgetPanelPresenter,
        componentInfo: AppEntry,
        component: Point,
        showLabel: Boolean,
        canUninstall: Boolean,
        data: Badge,
    ): BaseTitleProvider = ShortcutPopupPresenter(
        source,
        componentInfo,
        component,
        showLabel,
        canUninstall,
        displayOptions,
        shortcutStore,
        uploadPlanner,
        config,
        filterSettings,
        itemController,
        shortcutLoader,
        rainbowConfig,
        viewListener,
        scope,
        popupState,
        data,
    )
}
