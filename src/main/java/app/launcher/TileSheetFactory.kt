/*
 * Builds the view holders for a tile sheet list and fills its horizontal tile row. Construction
 * creates one themed context and one TileBinder. createViewHolder hands that binder to the
 * LayoutState of each horizontal-row holder, and loadAndBindTiles later writes the binder's
 * elements, so tiles loaded after a holder exists still reach it through the shared binder. When
 * no current tiles are given, a single row with a tinted icon is added in their place.
 */
package app.launcher

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException

internal class TileSheetFactory(
    appContext: Context,
    coroutineScope: CoroutineScope3,
    private val iconPackRepository: IconPackManager,
    nightModeThemeManager: WallpaperThemeManager,
    private val tileActions: AssistantIconController,
    private val tileEvents: IconProvider,
    private val tileScope: BadgeRenderer,
    private val tileHost: IconPackManager,
    private val themeProvider: ThemeHolder3,
    private val tileContext: Container,
    controller: Controller
) : ClassListBase(AdapterItem::class.java) {

    private val appContext: Context = appContext

    /**
     * Told the sheet's result (LauncherTask2 kind 12 hands it on); set by the sheet's owner. None
     * sets it (PackLoadResult takes picks through its TileItemConsumer), so it starts as a no-op.
     */
    @JvmField var listener: ResultCallback = object : SyncCallbacks {
        override fun onResult(result: Any?) {}
        override fun onResult(result: Any?, error: dralalio.launcher.util.exception.ServerConnectionException?) {}
    }

    private val coroutineScope: kotlinx.coroutines.CoroutineScope = coroutineScope

    /**
     * Built once from the base theme style. Every background and the onWallpaperColor tint below
     * are resolved through it, so they follow that style and not the plain app context.
     */
    private val themedContext: ThemedContext =
        nightModeThemeManager.run { ThemedContext(appContext, getBaseThemeStyle()) }
    /**
     * Shared by all horizontal holders and by loadAndBindTiles. Writing its elements is how tile
     * lists reach rows that are already on screen.
     */
    private val tileBinder = TileBinder(themedContext, coroutineScope, controller.renderer)

    override fun getContext(): Context = appContext

    /**
     * The view type is the layout resource id. Any id other than the two handled here throws
     * SwitchCaseException rather than falling back to a default holder.
     */
    override fun createViewHolder(view: View, type: Int): TileViewHolder {
        return when (type) {
            R.layout.dialog_tile_recycler_view_horizontal -> {
                TileSheetHolder(view, 8).apply {
                    // requireViewById throws if the id is absent, so a layout without these views
                    // fails here rather than later.
                    val rubberBandLayout = ViewCompat.requireViewById<RubberBandLayout>(view, R.id.rubber_band_layout)
                    val recyclerView = rubberBandLayout.findViewById<RecyclerView>(R.id.recycler_view)
                    val scrollHint = ViewCompat.requireViewById<View>(view, R.id.scroll_hint)
                    val scrollHintIcon = ViewCompat.requireViewById<AppCompatImageView>(scrollHint, R.id.scroll_hint_icon)

                    with(themedContext) {
                        rubberBandLayout.background = getDrawable(R.drawable.box_rounded_primary_gradient)
                        scrollHint.background = getDrawable(R.drawable.box_scroll_hint_recycler_view_horizontal_primary)
                        scrollHintIcon.imageTintList = ColorStateList.valueOf(
                            resolveAttr(R.attr.onWallpaperColor)
                        )
                    }

                    // The layout state wires itself to the views it is given.
                    LayoutState(
                        recyclerView,
                        tileBinder,
                        coroutineScope,
                        rubberBandLayout,
                        scrollHint,
                        tileContext
                    )
                }
            }

            // Passes this factory along with the view, so the holder can reach the factory's
            // state.
            R.layout.dialog_sheet_tile_no_selection_indicator -> ResultViewHolder(this, view)
            else -> throw SwitchCaseException(type)
        }
    }

    /**
     * The drawable is loaded from the app context, but its tint color comes from the themed
     * context, so it matches the sheet's theme.
     */
    private fun @receiver:DrawableRes Int.loadTintedIcon(): TintedIcon {
        val drawable = appContext.getDrawable(this).apply {
            val onWallpaperColor = themedContext.resolveAttr(R.attr.onWallpaperColor)
            DatabaseFactory.tint(this, onWallpaperColor)
        }
        // 2f / 3 is about 0.67, so the row icon shows at two thirds opacity.
        return TintedIcon(drawable, alpha = 2f / 3)
    }

    suspend fun loadAndBindTiles(
        screenNavigator: ResultHolder3,
        baseAppInfo: AppEntry,
        assistOutput: Drawable?,
        currentTiles: Collection<TileItem>,
        switchCont: TileItemConsumer
    ) {
        val host = iconPackRepository
        val iconPackCode = host.selectedIconPackPackage
        // With no selected pack package, iconPack stays null. Tiles then get no pack, and the pen
        // action later does nothing.
        val iconPack = iconPackCode?.let { host.getOrLoadIconPack(it) }

        val tiles = tileBinder.elements
        val startIndex = tiles.startIndex
        val labels = ShortcutLabels.keyOf(baseAppInfo)

        // Positions are offset by the binder's start index. With startIndex 3 and three tiles, the
        // items take indices 3, 4 and 5.
        if (currentTiles.isNotEmpty()) {
            tiles.items = currentTiles.mapIndexed { index, tileItem ->
                TileSheetItem(
                    tileItem,

                    index + startIndex,

                    LauncherTask2(11, switchCont, tileItem),

                    tileEvents,
                    tileScope,
                    tileHost,
                    iconPack,
                    assistOutput,
                    labels
                )
            }
        } else {
            // With the assistant enabled, the prohibit icon gets a null action, so the row offers
            // nothing to run.
            val tile = if (tileActions.assistantEnabled) {
                TileSheetRow(startIndex, R.drawable.ic_ip_act_prohibit.loadTintedIcon(), null)
            } else {
                TileSheetRow(
                    startIndex,
                    R.drawable.ic_ip_act_pen_tool.loadTintedIcon(),
                    // The pen opens the custom icon picker over the pack for this app.
                    object : Provider { override fun call(): Any = Unit.also { iconPack?.let { screenNavigator.openScreen(baseAppInfo, it) } } }
                )
            }

            // Unlike the other branch, this appends one row to the elements rather than assigning
            // a whole new item list.
            tiles.addRow(tile)
        }
    }
}
