package app.launcher

/**
 * The app a notification popup is opened for, as the popup's header uses it (ShortcutPopupPresenter
 * .group): [title] is the header text, [key] the key an unsent reply draft is kept under (the
 * presenter drops a draft whose key is not this app's component), [supportsLongClick] whether a
 * long press on the header may open the app's details (AppEntry.showDetails requires isShortcut).
 */
class PopupGroup(@JvmField val entry: AppEntry) {
    val title: String
        get() = entry.label

    val key: Any?
        get() = (entry as? CategoryItem)?.componentName

    fun supportsLongClick(): Boolean = entry.isShortcut
}
