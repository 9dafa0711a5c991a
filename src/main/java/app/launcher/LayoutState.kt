package app.launcher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.ui.RubberBandLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The horizontal strip of a tile sheet row (layout dialog_tile_recycler_view_horizontal), as
 * TileSheetFactory and CalendarTileAdapter build it for the row's views: it wires the nested
 * [recyclerView] to the row's own [adapter] in a horizontal list, and shows the [scrollHint] while
 * the list can still scroll towards its end. Nobody keeps it; the views it listens on hold it.
 * In the callers' scope the hint is checked once more 300 ms after the strip is built
 * (DelayedSuspendLambda), once the row's items have settled.
 */
class LayoutState(
    @JvmField val recyclerView: RecyclerView,
    @JvmField val adapter: RecyclerView.Adapter<*>,
    scope: CoroutineScope,
    @JvmField val rubberBandLayout: RubberBandLayout,
    @JvmField val scrollHint: View,
    @JvmField val feedback: Container,
) {
    init {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                refresh()
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> refresh() }
        refresh()
        scope.launch { DelayedSuspendLambda(this@LayoutState) }
    }

    /** The hint shows only while there is more of the row to scroll to. */
    fun refresh() {
        scrollHint.visibility =
            if (recyclerView.canScrollHorizontally(1)) View.VISIBLE else View.GONE
    }
}
