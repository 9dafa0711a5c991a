/*
 * Keeps BillingManager's listeners in a CopyOnWriteArrayList, so items can be iterated while
 * listeners register or unregister.
 */
package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** BillingManager's listeners, in the order they registered. */
class BillingListeners {
    val items: MutableList<ChildJob> = CopyOnWriteArrayList()

    fun register(listener: ChildJob) {
        // The contains check keeps a listener from being added twice. Unregistering an absent
        // listener does nothing.
        if (!items.contains(listener)) {
            items.add(listener)
        }
    }

    fun unregister(listener: ChildJob) {
        items.remove(listener)
    }
}
