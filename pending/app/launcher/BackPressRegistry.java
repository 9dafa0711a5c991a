package app.launcher;

import androidx.lifecycle.Lifecycle;

import kotlin.collections.ArrayDeque;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;

/**
 * Holds back-press callbacks as a stack where the last added one wins. On API 33 and later it also
 * owns a platform OnBackInvokedCallback that is registered only while some callback is enabled.
 */
public final class BackPressRegistry {
    public final Runnable onBackPressedFallback;
    public final ArrayDeque onBackPressedCallbacks;
    public OnBackInvokedCallback onBackInvokedCallback;
    public OnBackInvokedDispatcher onBackInvokedDispatcher;
    public boolean hasEnabledCallbacks;
    public BackPressCallback pendingCallback;
    public boolean registered;

    public BackPressRegistry(Runnable runnable) {
        this.onBackPressedFallback = runnable;
        this.onBackPressedCallbacks = new ArrayDeque();
        // Below API 33 onBackInvokedCallback stays null, so updateOnBackInvokedCallback never
        // registers anything there.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback backCallbackWrapper;
            if (Build.VERSION.SDK_INT >= 34) {
                backCallbackWrapper = ListFactory2.create(
                        new BackInvokedAction(this, 0),
                        new BackInvokedAction(this, 1),
                        new BackCallbackAdapter(this, 0),
                        new BackCallbackAdapter(this, 1));
            } else {
                BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter(this, 2);
                backCallbackWrapper = new BackCallbackWrapper(1, backCallbackAdapter);
            }
            this.onBackInvokedCallback = backCallbackWrapper;
        }
    }

    /**
     * Recomputes whether any callback is enabled. The platform callback is only touched when that
     * answer changes, so repeated calls with no change cost no register or unregister.
     */
    public final void updateEnabledCallbacks() {
        boolean z = false;
        boolean z2 = this.hasEnabledCallbacks;
        ArrayDeque callbackStack = this.onBackPressedCallbacks;
        // An empty stack leaves hasEnabledCallbacks false.
        if (callbackStack == null || !callbackStack.isEmpty()) {
            Iterator it = callbackStack.iterator();
            while (it.hasNext()) {
                if (((BackPressCallback) it.next()).enabled) {
                    z = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = z;
        if (z != z2 && Build.VERSION.SDK_INT >= 33) {
            updateOnBackInvokedCallback(z);
        }
    }

    /**
     * A pendingCallback takes priority over the stack and is cleared before dispatch, so it is
     * used at most once. Otherwise the newest enabled callback handles the press. If none is
     * enabled, the fallback runs.
     */
    public final void onBackPressed() {
        BackPressCallback backPressCallback = this.pendingCallback;
        if (backPressCallback == null) {
            ArrayDeque callbackStack = this.onBackPressedCallbacks;
            // Walks from the end so the most recently added enabled callback is found first.
            ListIterator descendingIterator = callbackStack.listIterator(callbackStack.getSize());
            while (true) {
                if (!descendingIterator.hasPrevious()) {
                    backPressCallback = null;
                    break;
                }
                backPressCallback = (BackPressCallback) descendingIterator.previous();
                if (backPressCallback.enabled) {
                    break;
                }
            }
        }
        this.pendingCallback = null;
        if (backPressCallback != null) {
            switch (backPressCallback.state) {
                case 0:
                    DebugLog debugLog = (DebugLog) backPressCallback.target;
                    if (android.util.Log.isLoggable("FragmentManager", 3)) {
                        Objects.toString(debugLog);
                    }
                    BackPressCallback backPressCallback2 = debugLog.pending;
                    ArrayList arrayList = debugLog.items;
                    // dispatching is true only while setBusy(true) runs.
                    debugLog.dispatching = true;
                    debugLog.setBusy(true);
                    debugLog.dispatching = false;
                    if (debugLog.state != null) {
                        if (!arrayList.isEmpty()) {
                            Set linkedHashSet = new LinkedHashSet(DebugLog.toSet(debugLog.state));
                            int i = 0;
                            int size = arrayList.size();
                            while (i < size) {
                                Object item = arrayList.get(i);
                                i++;
                                // Non-null entries are rejected with a ClassCastException
                                if (item != null) {
                                    throw new ClassCastException();
                                }
                                Iterator it = linkedHashSet.iterator();
                                if (it.hasNext()) {
                                    CallbackState callbackState = (CallbackState) it.next();
                                    throw null;
                                }
                            }
                        }
                        // Every session's callback state is detached before the pending callbacks
                        // are collected and notified.
                        ArrayList arrayList3 = debugLog.state.id;
                        int i3 = 0;
                        int size2 = arrayList3.size();
                        while (i3 < size2) {
                            Object obj = arrayList3.get(i3);
                            i3++;
                            CallbackState callbackState = ((SessionState) obj).callbackState;
                            if (callbackState != null) {
                                callbackState.attached = false;
                            }
                        }
                        for (PendingCallback pendingCallback : (HashSet<PendingCallback>) debugLog.collectCallbacks(
                                new ArrayList(Collections.singletonList(debugLog.state)), 0, 1)) {
                            android.util.Log.isLoggable("FragmentManager", 3);
                            ArrayList arrayList5 = pendingCallback.entries;
                            pendingCallback.setEntries(arrayList5);
                            pendingCallback.notifyEntries(arrayList5);
                        }
                        // Any callback state still without a watcher has its callback cancelled.
                        // Only after that is the state cleared and the dispatch finished.
                        ArrayList arrayList6 = debugLog.state.id;
                        int i4 = 0;
                        int size3 = arrayList6.size();
                        while (i4 < size3) {
                            CallbackState callbackState2 = ((SessionState) arrayList6.get(i4)).callbackState;
                            if (callbackState2 != null && callbackState2.watcher == null) {
                                debugLog.findCallback(callbackState2).cancel();
                            }
                            i4++;
                        }
                        debugLog.state = null;
                        debugLog.finishDispatch();
                        if (android.util.Log.isLoggable("FragmentManager", 3)) {
                            boolean enabled = backPressCallback2.enabled;
                            debugLog.toString();
                        }
                        return;
                    }
                    // With no saved state, an enabled pending callback dismisses. Otherwise the
                    // callbacks are invoked.
                    if (backPressCallback2.enabled) {
                        android.util.Log.isLoggable("FragmentManager", 3);
                        debugLog.popBackStackImmediate();
                        return;
                    }
                    android.util.Log.isLoggable("FragmentManager", 3);
                    debugLog.callbacks.invoke();
                    return;
                case 1:
                    ((ActionHandler) backPressCallback.target).invoke(backPressCallback);
                    return;
                case 2:
                    ((NotificationPopup) backPressCallback.target).onBackPressed();
                    break;
                // Any state other than 0, 1 or 2 is treated as a DimmedSheetDialog.
                default:
                    ((DimmedSheetDialog) backPressCallback.target).onBackPressed();
                    break;
            }
            return;
        }
        this.onBackPressedFallback.run();
    }

    /**
     * Appends the callback to the top of the stack and records the canceller among its
     * cancelables. The enabled state is rechecked at once, and the listener is pointed at
     * updateEnabledCallbacks.
     */
    public final RequestCanceller addCallback(BackPressCallback backPressCallback) {
        this.onBackPressedCallbacks.addLast(backPressCallback);
        RequestCanceller requestCanceller = new RequestCanceller(this, backPressCallback);
        backPressCallback.cancelables.add(requestCanceller);
        updateEnabledCallbacks();
        backPressCallback.listener = new TaskRunner(0, this, BackPressRegistry.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0, 4);
        return requestCanceller;
    }

    /**
     * Uses the same selection as onBackPressed but calls the callback's own onBackPressed. When
     * none is enabled nothing happens, and the fallback is not run.
     */
    public final void invokeTopEnabledCallback() {
        BackPressCallback backPressCallback = this.pendingCallback;
        if (backPressCallback == null) {
            ArrayDeque callbackStack = this.onBackPressedCallbacks;
            ListIterator descendingIterator = callbackStack.listIterator(callbackStack.size());
            while (true) {
                if (!descendingIterator.hasPrevious()) {
                    backPressCallback = null;
                    break;
                } else {
                    backPressCallback = (BackPressCallback) descendingIterator.previous();
                    if (backPressCallback.enabled) {
                        break;
                    }
                }
            }
        }
        this.pendingCallback = null;
        if (backPressCallback != null) {
            backPressCallback.onBackPressed();
        }
    }

    public final void addLifecycleCallback(androidx.lifecycle.LifecycleOwner lifecycleSource, BackPressCallback backPressCallback) {
        Lifecycle lifecycle = lifecycleSource.getLifecycle();
        Lifecycle.State state = lifecycle.getCurrentState();
        // A lifecycle that is already destroyed gets no observer, and the callback is left
        // untouched.
        if (state == Lifecycle.State.DESTROYED) {
            return;
        }
        LocationRequestObserver locationRequestObserver = new LocationRequestObserver(this, lifecycle, backPressCallback);
        backPressCallback.cancelables.add(locationRequestObserver);
        updateEnabledCallbacks();
        backPressCallback.listener = new TaskRunner(0, this, BackPressRegistry.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0, 3);
    }

    /**
     * Does nothing until both a dispatcher and a callback are set. The registered flag keeps
     * register and unregister calls strictly alternating.
     */
    public final void updateOnBackInvokedCallback(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.onBackInvokedDispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
        if (onBackInvokedDispatcher == null || onBackInvokedCallback == null) {
            return;
        }
        if (z && !this.registered) {
            GoogleIdTokenParser.registerBackCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.registered = true;
        } else {
            if (z || !this.registered) {
                return;
            }
            GoogleIdTokenParser.unregisterBackCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.registered = false;
        }
    }
}
