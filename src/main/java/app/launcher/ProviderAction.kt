package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dralalio.launcher.widget.WidgetCreationException
import org.koin.core.context.GlobalContext

/**
 * A details sheet row's coroutine on the sheet's entry (ItemActionHandler). Kind 0, ADD_TO_CATEGORY:
 * the entry goes into the music apps (FeedManager.addToCategory) or out of them again; without Pro
 * the Pro screen opens instead. Kind 1, SHORTCUT_PIN_AND_ADD_TO_FAVORITES: the shortcut card is
 * pinned and added to the favorites. Kind 2, UNINSTALL and SHORTCUT_REMOVE_FROM_FEEDS: a shortcut
 * card is taken off the lists, an app goes to the system's uninstaller. Kind 3, WIDGET_EDIT: the
 * widget's configuration screen. Kind 4, WIDGET_ADD: the widgets of the entry's app, to add one.
 */
class ProviderAction(
    private val provider: ThemeHolder2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entry = provider.fallbackItem
        val feeds = provider.launcherConfig as FeedManager
        when (kind) {
            0 -> {
                if (!(provider.licenseProvider as ConfigProvider).getConfig().enabled) {
                    withContext(Dispatchers.Main) { (provider.parentScreen as ProPurchaseManager).openProActivity(null, 1) }
                } else if (feeds.addToCategory.contains(entry)) {
                    feeds.addToCategory.remove(entry)
                } else {
                    feeds.addToCategory.add(entry)
                }
            }
            1 -> {
                val card = entry as Card
                val pinned = (provider.launcherState.repository as PinnedShortcutManager).setShortcutPinned(card, true)
                feeds.settings.add(pinned)
            }
            2 -> {
                if (entry is Card) {
                    if (!provider.launcherState.removeShortcut(entry, null, false)) return
                    // Confirmed: a card still shown in the app list only leaves the favourites;
                    // another is deleted (ShortcutDialogAction 1), and so leaves every list.
                    if (entry.isFlagSet()) feeds.settings.remove(entry)
                    else (GlobalContext.get().get<AppsProviderHolder>() as LauncherModel).startTask(2) { ShortcutDialogAction(entry, 1).invoke(it) }
                } else {
                    val item = entry as CategoryItem
                    val launcher = GlobalContext.get().get<AppLaunchController>()
                    withContext(Dispatchers.Main) { launcher.uninstallApp(item.componentName) }
                }
            }
            3 -> {
                val widget = entry as UserAppItem
                try {
                    (provider.sharedState as WidgetHostManager).startWidgetConfiguration(widget.itemType)
                } catch (e: WidgetCreationException) {
                    provider.favorites.reportError(null, e)
                }
            }
            4 -> provider.dispatcher.loadWidgetList(entry, provider.eventBus, provider.suggestions)
            else -> throw IllegalArgumentException("ProviderAction kind $kind")
        }
    }
}
