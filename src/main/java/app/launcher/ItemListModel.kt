package app.launcher

/**
 * A list screen's state that SuspendActionFlow 7 feeds as the collected items arrive: the latest
 * [snapshot] of the items, whether a refresh is owed ([isDirty]), the active search [query], and
 * [refresh], which redraws the list from the snapshot.
 */
interface ItemListModel {
    var snapshot: ItemSnapshot?

    var isDirty: Boolean

    val query: String

    fun refresh()
}
