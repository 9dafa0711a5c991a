/*
 * Builds the data for an icon-pack choice screen for one app entry. invoke builds a header, a row
 * for the current icon pack with its icon and a "more icon packs" row, then bundles them with the
 * collaborators and two loads of the app's icon into a PackLoadResult. filterPacks separately
 * returns the entry's suggestions minus any whose key matches the entry's resolved name.
 */
package app.launcher

import dralalio.launcher.R
import app.launcher.AdapterItem as ListEntry

class IconPackLoader2(
    val appEntry: AppEntry,
    val resourceProvider: LauncherLookup,
    val iconSource: IconPackLoader,
    val packageNames: IconPackRepository,
    val dispatcher: ResultHolder3,
    val iconCache: ThemedIconLoader,
    val defaultPack: Payload2,
    val navigation: Navigation,
    val mapper: SesameMarker,
    val labelSource: IconPackManager,
    val resetter: Marker10,
    val fallbackIcon: CoroutineScope3
) : BaseTitleProvider() {

    suspend fun filterPacks(): List<TileItem> {
        // The cast throws if mapper is not an AssistantIconController.
        val packages = (mapper as AssistantIconController).suggestionsFor(appEntry)
        val packageName = resourceProvider.getLabel(appEntry)
        // With no label there is no key, so every suggestion is kept.
        val key = if (packageName == null) {
            null
        } else {
            resourceProvider.resolveName(packageName)
        }
        return if (key != null) {
            packages.filter { !EqualityUtils.isEqual(it.first.key, key) }
        } else {
            packages.toList()
        }
    }

    suspend fun buildPackEntries(host: Item): List<ListEntry?> {
        // The host must be a BaseActivity, since the string and themed icon loads need it.
        val activity = host as BaseActivity
        val entries = mutableListOf<ListEntry?>()
        entries.add(HeaderEntry(0))
        val label = labelSource.iconPackLabel
        val lookup = resourceProvider.resolver as ComponentResolver
        val key = lookup.getUserKey()
        // With no user key the row gets a null icon instead of failing.
        val icon = key?.let { iconCache.loadIcon(activity, it) }
        // The PackAction indices 0 and 1 tell the two rows apart, and positions 1 and 2 follow the
        // header.
        entries.add(ResultItem(label, icon, PackAction(this, 0), position = 1))
        val more = activity.getString(R.string.more_icon_packs)
        val more_icon =
            iconCache.loadThemedIcon(activity, R.drawable.ic_ip_act_expand_more)
        entries.add(ResultItem(more, more_icon, PackAction(this, 1), position = 2))
        return entries
    }

    /**
     * The app's icon is loaded twice, first rendered (asDrawable false) and then as the raw
     * drawable (true), and the two results are passed in that order.
     */
    override suspend operator fun invoke(host: Item): PackLoadResult {
        val entries = buildPackEntries(host)
        return PackLoadResult(
            host,
            this,
            packageNames,
            defaultPack,
            navigation,
            entries,
            loadAppIcon((resetter as CustomIconResetter).settingsSource, appEntry, false),
            loadAppIcon(resetter.settingsSource, appEntry, true)
        )
    }
}
