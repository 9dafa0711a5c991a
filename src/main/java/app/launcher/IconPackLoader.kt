/*
 * Picks how an app entry gets its icon from an icon pack and passes the outcome on through
 * iconCache. loadPackIcons falls back to the pack picker in collectIconNames when no pack
 * resolves. loadIconPack falls back to storePackIcons when no per-app icon resolves. Pack lookups
 * run in the caller's context, name collection on Dispatchers.Default, and drawable creation on
 * Dispatchers.IO.
 */
package app.launcher

import kotlin.Lazy
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.BaseTitleProvider as IconRequest

class IconPackLoader(
    val packsLazy: Lazy<*>,
    val packLoader: ThemedIconLoader,
    private val iconSource: IconPackManager,
    private val taskDispatcher: IconProvider,
    private val iconMapper: BadgeRenderer,
    private val drawableLoader: ContextBinder,
    private val preferences: Marker10,
    private val iconCache: StateStore,
    @JvmField val resources: CalendarSource,
    @JvmField val config: IconCache3,
    internal val defaults: AppListController,
    @JvmField val packCache: CoroutineScope3,
    private val errorReporter: ErrorHandler,
    private val settings: PreviewBinding,
) {
    /** The custom icon resetter the container binds as Marker10 (SuspendTask4's icon resets). */
    val customIconResetter: Marker10 get() = preferences

    suspend fun loadIconPack(
        title: ResultHolder3,
        entry: AppEntry,
        originalPackage: String?,
        packPackage: String,
        request: IconRequest,
    ) {
        // When the pack package equals the app's own package, the name lookup is skipped, so the
        // entry goes straight to storePackIcons; a null originalPackage still gets a lookup.
        val resolver = if (packPackage == originalPackage) null
        else resolveIconName(entry, packPackage)

        // Without a resolved icon the whole pack is handed over instead
        if (resolver == null) {
            storePackIcons(entry, packPackage, title)
            return
        }

        // Kept lazy so the fallback (the entry's own icon) is loaded only if the pack icon block
        // (SuspendFlowCoroutine kind 2, as TileSheetItem runs it) asks for it.
        val fallbackIcon: suspend () -> Drawable? = { entry.loadIcon(iconSource.context) }
        val label = ShortcutLabels.keyOf(entry)
        @Suppress("UNCHECKED_CAST")
        val drawable = withContext(Dispatchers.IO,
            SuspendFlowCoroutine(resolver, iconSource, fallbackIcon, iconMapper, label, taskDispatcher, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Drawable?)

        // The drawable may be null; it travels with the resolver and title inside ApplyIconTask,
        // which is handed with iconCache to Analytics.post instead of being applied here.
        Analytics.post(iconCache, ApplyIconTask(request, this, packPackage, entry, drawable, resolver, title))
    }

    suspend fun collectIconNames(
        entry: AppEntry,
        title: ResultHolder3,
    ) {
        val packId = iconSource.getIconPackPackage()
        // packId may be null and is passed through unchanged to loadLauncherPacks.
        val names = withContext(Dispatchers.Default) { drawableLoader.loadLauncherPacks(packId) }
        // The per-app pack picker (ScreenBuilderLambda branch 3) over the installed packs.
        val cont = ScreenBuilderLambda(entry, this, packId, names, title, 3)

        // iconCache supplies the dialog argument the picker continuation is invoked with.
        iconCache.publishValue { dialog -> cont.invoke(dialog) }
    }

    suspend fun storePackIcons(
        entry: AppEntry,
        packageName: String?,
        title: ResultHolder3,
    ) {
        // A null packageName and a pack that fails to load both end in the error report instead of
        // opening a screen.
        val resolver = packageName?.let { iconSource.getOrLoadIconPack(it) }
        if (resolver != null) {
            title.openScreen(entry, resolver)
        } else {
            errorReporter.report(null, IllegalStateException("couldn't load pack with custom icons"))
        }
    }

    suspend fun loadPackIcons(
        title: ResultHolder3,
        entry: AppEntry,
    ) {
        val packId = iconSource.getIconPackPackage()

        // A null pack id and a failed load both lead to the picker in collectIconNames.
        val resolver =
            if (packId == null) null
            else iconSource.getOrLoadIconPack(packId)

        if (resolver == null) {
            collectIconNames(entry, title)
        } else {
            val items = packsLazy.value as IconPackRepository

            // The fields of defaults are read once here and passed into IconPackLoader2 with the
            // entry, the resolved pack and this loader.
            val act = defaults.let { current ->
                IconPackLoader2(
                    entry,
                    resolver,
                    this,
                    items,
                    title,
                    current.iconLoader,
                    current.tipManager,
                    current.navigation,
                    current.assistant,
                    current.iconPackManager,
                    current.iconResetter,
                    current.scope
                )
            }

            iconCache.delayThenGet(act)
        }
    }

    /**
     * Returns null when packId is null, when the pack can't be loaded, or when the pack has no
     * label for the entry; otherwise the label goes to resolveInfo.
     */
    suspend fun resolveIconName(entry: AppEntry, packId: String?): AbstractIconResolver? {
        val pack = packId?.let { iconSource.getOrLoadIconPack(it) } ?: return null
        val iconName = pack.getLabel(entry) ?: return null
        return pack.resolveInfo(iconName) as AbstractIconResolver?
    }

    companion object
}
