package dralalio.launcher.categorization

import app.launcher.ItemList
import common.AccessModeListener

/** Registers a listener in the provider's listener list. */
internal operator fun ItemList.plusAssign(listener: Any?) {
    add(listener)
}

/** Removes a listener from the provider's listener list. */
internal operator fun ItemList.minusAssign(listener: Any?) {
    remove(listener)
}

/**
 * Runs [action] on every registered listener. A copy of the list is walked, so a listener may
 * add or remove listeners while it is notified.
 */
internal inline fun ItemList.notify_(action: AccessModeListener.() -> Unit) {
    for (listener in ArrayList(items)) {
        (listener as AccessModeListener).action()
    }
}
