package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The icon sheet of one app, as IconPackLoader2 builds it for its host: the app's label and icon
 * ([rawIcon], the drawable IconLoadCoroutine's loadAppIcon gives; [icon] is its rendered form) in
 * the header, then the loader's [entries] (the suggestion strip, the current pack, "more icon
 * packs") in a TileSheetFactory list. The strip gets the icon assistant's suggestions for the app
 * (IconPackLoader2.filterPacks); a picked suggestion becomes the app's custom icon
 * (CustomIconResetter.resetIconFor, as ApplyIconTask stores a picked icon) and closes the sheet.
 */
class PackLoadResult(
    host: Item,
    @JvmField val loader: IconPackLoader2,
    @JvmField val packs: IconPackRepository,
    payload: Payload2,
    @JvmField val navigation: Navigation,
    @JvmField val entries: List<AdapterItem?>,
    @JvmField val icon: Any?,
    @JvmField val rawIcon: Any?
) : RecyclerBottomSheet(host, loader, payload, loader.appEntry.label, false, 0) {

    /** The sheet's list; the container gives what neither the loader nor [packs] holds. */
    internal val adapter = TileSheetFactory(
        packs.appContext,
        packs.backgroundScope,
        packs.jobs,
        GlobalContext.get().get<WallpaperThemeManager>(),
        loader.mapper as AssistantIconController,
        GlobalContext.get().get<IconProvider>(),
        navigation.badges,
        loader.labelSource,
        navigation.themeRoot,
        GlobalContext.get().get<Container>(),
        navigation.folders
    )

    init {
        smallImageView?.let { image ->
            image.visibility = View.VISIBLE
            image.setImageDrawable(rawIcon as Drawable?)
        }
        adapter.items.replaceAll(entries.filterNotNull())
        recyclerView.adapter = adapter
        scope.launch {
            adapter.loadAndBindTiles(loader.dispatcher, loader.appEntry, rawIcon as Drawable?, loader.filterPacks(), TileItemConsumer { tile ->
                val resetter = loader.resetter as CustomIconResetter
                loader.fallbackIcon.launch { resetter.resetIconFor(loader.appEntry, tile as TileItem, false) }
                dismiss()
            })
        }
    }
}
