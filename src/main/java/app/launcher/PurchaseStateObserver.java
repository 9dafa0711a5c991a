package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The Pro purchase screen as its purchase state's observer: told each new state, and able to
 * wait (suspending) until the update it started for the last one has finished.
 */
public interface PurchaseStateObserver {
    void onPurchaseStateChanged(ViewState state);

    Object awaitStateChange(Continuation continuation);
}
