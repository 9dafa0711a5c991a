/*
 * Builds a TileUpdate for one UnlockState by deciding whether a locked private space must be
 * flagged, turning each widget item from the item source into a WidgetEntry, and submitting the
 * result to the output. The private-space check runs on the main dispatcher and tile creation on
 * the default dispatcher.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TileCollector(
    val scope: CoroutineScope3,
    @JvmField val itemSource: AppsProviderHolder,
    @JvmField val host: ExtraMarker,
    @JvmField val matcher: MarkerType,
    val factory: FeedManager,
    val bindings: HapticFeedback,
    val loader: CalendarSource,
    val resolver: IconCache3,
    val sizeProvider: ItemSizer,
    @JvmField val validator: UsageBreakerListener,
    val reporter: BadgeProvider,
    val sink: WidgetPanelPresenter,
    val updater: ResultHolder3,
    val output: TileOutput,
) {
    suspend fun collectItems(v: UnlockState) {
        // Only checked when a private space exists, is not accessible and this state is not the private space itself
        val privateSpaceLocked = if (!BuildVersions.atLeastVanillaIceCream) {
            false
        } else {
            val privateSpaceHost = host as FeatureFlags3
            if (privateSpaceHost.getPrivateSpaceHandle() == null || privateSpaceHost.hasAccessiblePrivateSpace() || v.isPrivateSpace) {
                false
            } else {
                // The flag is negated, so it is true only when the main-thread check reports that
                // this state is not unlocked.
                !withContext(Dispatchers.Main) {
                    privateSpaceHost.isPrivateSpaceUnlocked(v)
                }
            }
        }

        // itemSource must be an AppsProviderHolderImpl and output a TileOutputImpl, or these casts
        // throw.
        val widgets = (itemSource as AppsProviderHolderImpl).getItems()
                .filter { it.isWidget() }

        // Widgets keep their order, but an item is dropped when findWidgetInfo returns null or
        // createTile returns null. For example, three widgets with one missing info give two
        // entries.
        val list = widgets.mapNotNull { b ->
            val info = findWidgetInfo(matcher, b) ?: return@mapNotNull null
            // Each withContext suspends until its tile is built, so tiles are created one widget
            // at a time.
            withContext(Dispatchers.Default) {
                factory.createTile(b)
            }?.let { ws -> WidgetEntry(b, info, createEntries(ws, info)) }
        }

        (output as TileOutputImpl).submit(TileUpdate(this, v, privateSpaceLocked, list))
    }
}
