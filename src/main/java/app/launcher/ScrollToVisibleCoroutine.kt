package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

// Polls the list up to ten times until the target entry shows up, then scrolls to it.
suspend fun scrollToVisible(source: BaseNode, holder: SectionScrollbarController, target: AppEntry) {
    var previous: List<*> = emptyList<Any>()
    repeat(10) {
        val list = source.children
        // Only rescans when the children list differs from the last poll, so an unchanged list
        // costs no search.
        if (list != previous) {
            val index = list.indexOfFirst { it is EntryProvider && it.item == target }
            // Scrolling needs a LinearLayoutManager; with any other manager the match is silently
            // dropped.
            if (index >= 0) { (holder.recyclerHost.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, holder.scrollOffset); return }
        }
        previous = list; delay(200)
    }
}
