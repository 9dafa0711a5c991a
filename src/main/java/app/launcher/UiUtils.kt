package app.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Steps of the hand-written suspend blocks: a dialog shown through a state store and awaited, and a LiveData observed. */
object UiUtils {
    /**
     * Shows [dialog] through [host] (the screen's StateStore) and answers the button the user
     * pressed (NEUTRAL when nothing arrives within the store's timeout) to [continuation]. Called
     * from hand-written suspend steps: returns COROUTINE_SUSPENDED while the dialog is open, or
     * the DialogResult at once.
     */
    @JvmStatic
    fun showDialog(host: Any?, dialog: BaseTitleProvider, continuation: Continuation<Any?>): Any? =
        suspend { (host as StateStore).delayThenGet(dialog).result }
            .startCoroutineUninterceptedOrReturn(continuation)

    /** [showDialog] for a dialog given by its DialogBuilder function (StateStore.awaitDialog shows it). */
    @JvmStatic
    fun showDialog(host: Any?, dialog: (DialogBuilder) -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { (host as StateStore).awaitDialog(dialog).result }
            .startCoroutineUninterceptedOrReturn(continuation)

    /** Registers [observer] on [observable] until it is removed, independent of any lifecycle. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observe(observable: LiveData<*>, observer: Observer<*>) {
        (observable as LiveData<Any?>).observeForever(observer as Observer<Any?>)
    }
}
