package app.launcher

class ViewModel(
    itemProvider: ItemProvider,
    val owner: AppDrawerViewModel,
    val query: ResultHolder3,
    scope: AppsProviderHolder,
    context: HomeScrollController
) : BaseTitleProvider() {

    @JvmField var initialized = false
    var itemProvider: ItemProvider = itemProvider
    val scope: AppsProviderHolder = scope
    @JvmField val job = query.currentScreen
    val context: HomeScrollController = context

    /** The entry's launcher state the sheet shows; cleared before a row's action changes the entry (ItemActionHandler). */
    @JvmField var launcherState: Any? = null

    /** Set when a row opens the icon and name editor from this sheet (ItemActionHandler). */
    @JvmField var openingSettings = false

    /** The entry this sheet replaced: the dialog it was opened from (a popup, a sheet), or null. */
    fun currentDialog(): BaseTitleProvider? = next

    override suspend fun invoke(item: Item): Any? {
        // The background result is cast to AppEntry, and any other type throws ClassCastException.
        val appEntry = kotlinx.coroutines.withContext(AppDispatchers.background, SuspendTask(this, null, 15) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as AppEntry
        // The entry reaches itemProvider before the repository is built.
        // (the model's current copy takes the place of the item the sheet was opened for; a tile's
        // source keeps its tapped item id, the Niagara button's wrapper stays the button's)
        itemProvider = itemProvider.let { if (it is MediaManager) MediaManager(appEntry, it.itemId) else if (it is ButtonSpec) it.apply { icon = appEntry } else appEntry }
        // AppRepository is Java: arguments by position (parent, vm, scrollController, details,
        // tipManager, fabCallbacks, flags, lvm).
        val connection = AppRepository(
            item,
            this,
            context,
            query,
            owner.tipManager,
            owner.iconTheme,
            owner.iconPackLoader,
            owner.launcherViewModel
        )
        return connection
    }
}
