package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The icon editor's app source for an Anycons pack (IconEditorScreen in MODE_ICON_PACK; the first
 * commit built it as ConfigurationCallback(resolver, config.delegate), a name src uses for another
 * class): [resolver] is the pack, [model] the launcher model. loadApps and loadUnsupportedApps run
 * VerificationRetryCoroutine variants 0 and 1 (the apps the "all apps" / "fallback icons" lists
 * show, then the shortcuts); loadConfiguration gives the apps whose icon comes from one of the
 * pack's category icons (the rows IconEditorScreen marks with the category icon).
 */
class IconPackAppsSource(@JvmField val resolver: IconResolver2, @JvmField val model: AppsProviderHolder) {

    suspend fun loadApps(): List<AppEntry> = collect(0)

    suspend fun loadUnsupportedApps(): List<AppEntry> = collect(1)

    suspend fun loadConfiguration(): List<AppEntry> =
        (model as LauncherModel).getActiveItems().filterIsInstance<CategoryItem>()
            .filter { resolver.iconSource(it.userInfo.packageName) == IconResolver2.IconSource.CATEGORY }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collect(variant: Int): List<AppEntry> =
        withContext(Dispatchers.Default, VerificationRetryCoroutine(this, null, variant) as suspend CoroutineScope.() -> Any?) as List<AppEntry>

    companion object {
        /**
         * Where the pack's icon for [info] comes from. The variants call it from their plain loop,
         * so it waits for the pack's similar-app lookup here; they run on a background dispatcher.
         */
        @JvmStatic
        fun resolveIcon(owner: IconPackAppsSource, info: CategoryItem): IconResolver2.IconSource =
            runBlocking { owner.resolver.iconSource(info.userInfo.packageName) }
    }
}
