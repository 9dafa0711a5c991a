package app.launcher

class ViewModel(
    val itemProvider: ItemProvider,
    val owner: AppDrawerViewModel,
    val query: ResultHolder3,
    scope: AppsProviderHolder,
    context: HomeScrollController
) : BaseTitleProvider() {

    var initialized = false
    val scope: AppsProviderHolder = scope
    val job = query.currentScreen
    val context: HomeScrollController = context

    override suspend fun invoke(item: Item): Any? {
        // The background result is cast to AppEntry, and any other type throws ClassCastException.
        val appEntry = CoroutineLauncher.withContext(AppDispatchers.background, SuspendTask(this, null, 15)) as AppEntry
        // The entry reaches itemProvider before the repository is built.
        itemProvider.accept(appEntry)
        val connection = AppRepository(
            app = item,
            scope = this,
            context = context,
            color = query,
            owner = owner.tipManager,
            pkgInfo = owner.iconTheme,
            update = owner.iconPackLoader,
            isFreshInstall = owner.launcherViewModel
        )
        return connection
    }
}
