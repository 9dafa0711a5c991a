package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Where PageSyncer publishes the usage pages of the last synced date range: `listener(PageTitle(pages))`
 * replaces the current value, and readers collect [pages].
 */
class StateSink {
    private val state = MutableStateFlow<PageTitle?>(null)

    /** The latest pages published, or null before the first sync. */
    val pages: StateFlow<PageTitle?>
        get() = state

    operator fun invoke(title: PageTitle) {
        state.value = title
    }
}
