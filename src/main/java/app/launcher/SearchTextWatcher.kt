package app.launcher

import android.text.Editable

/**
 * The home toolbar's search field watcher (SearchToolbarController adds it): each change of the
 * text is handed to the current screen when that screen takes search input (SearchInputListener,
 * the search page, which runs the query for it).
 */
class SearchTextWatcher(private val controller: SearchToolbarController) : TextWatcherBase() {
    override fun afterTextChanged(s: Editable) {
        val screen = controller.searchController.currentScreen
        if (screen is SearchInputListener) {
            screen.onTextChanged(s.toString())
        }
    }
}
