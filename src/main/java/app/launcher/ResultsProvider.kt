package app.launcher

/**
 * The action of the search page's toolbar button (SearchController2: DispatchTask4 kind 9, which
 * opens the search settings sheet), handed to the toolbar with the page's placeholder.
 */
class ResultsProvider(@JvmField val action: Function0<*>) {
    /** Runs the button's action. */
    fun run() {
        action.invoke()
    }
}
