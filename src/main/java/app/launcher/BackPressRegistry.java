/*
 * Keeps a stack of BackPressCallback entries and sends a back press to the most recently added
 * enabled one, or runs a fallback Runnable when none is enabled. A pending callback, when set, is
 * used ahead of the stack search and is cleared on each dispatch. addCallback and
 * addLifecycleCallback attach cancelables to a callback and set its listener to a TaskRunner
 * naming updateEnabledCallbacks. That method recomputes hasEnabledCallbacks, and on API 33 and up
 * a change in the flag registers or unregisters the platform OnBackInvokedCallback through
 * updateOnBackInvokedCallback.
 */
package app.launcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import kotlin.collections.ArrayDeque;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;

public final class BackPressRegistry {
    /**
     * Run by onBackPressed only when neither a pending callback nor an enabled stacked callback is
     * found.
     */
    public final Runnable onBackPressedFallback;
    /**
     * Kept in insertion order; dispatch walks it from the end, so the newest enabled callback
     * wins.
     */
    public final ArrayDeque onBackPressedCallbacks;
    /**
     * Built only on API 33 and up; while it is null, updateOnBackInvokedCallback returns without
     * doing anything.
     */
    public OnBackInvokedCallback onBackInvokedCallback;
    /**
     * Never assigned in this class; until something sets it, updateOnBackInvokedCallback does
     * nothing.
     */
    public OnBackInvokedDispatcher onBackInvokedDispatcher;
    /**
     * Result of the last scan, compared with the next scan so the platform callback changes only
     * on a transition.
     */
    public boolean hasEnabledCallbacks;
    /**
     * Takes priority over the stack search in both dispatch methods, which reset it to null so it
     * serves a single press.
     */
    public BackPressCallback pendingCallback;
    /**
     * Tracks whether onBackInvokedCallback is registered with the dispatcher, keeping register and
     * unregister calls paired.
     */
    public boolean registered;

    public BackPressRegistry(Runnable runnable) {
        this.onBackPressedFallback = runnable;
        this.onBackPressedCallbacks = new ArrayDeque();
        // API 34 and up builds one wrapper from two BackInvokedAction and two BackCallbackAdapter
        // handlers (indices 0 and 1); API 33 wraps a single adapter with index 2.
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
     * Stops at the first enabled callback; for example, a stack of [disabled, enabled] gives true.
     * The platform callback is touched only when the result differs from the previous value and
     * the API level is 33 or higher, so repeated calls with no change do nothing more.
     */
    public final void updateEnabledCallbacks() {
        boolean z = false;
        boolean z2 = this.hasEnabledCallbacks;
        ArrayDeque callbackStack = this.onBackPressedCallbacks;
        // An empty stack skips the loop and leaves the result false.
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
     * Chooses the pending callback or else the newest enabled one, clears pendingCallback, then
     * branches on the callback's state to decide how its target handles the press; with no
     * callback it runs the fallback.
     */
    public final void onBackPressed() {
        BackPressCallback backPressCallback = this.pendingCallback;
        if (backPressCallback == null) {
            ArrayDeque callbackStack = this.onBackPressedCallbacks;
            // Starts past the last element and moves backwards; for example, [A enabled, B
            // disabled, C enabled] selects C.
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
        // Cleared before dispatch so a pending callback is consumed even if its handler throws.
        this.pendingCallback = null;
        if (backPressCallback != null) {
            // state chooses the target's type: 0 is a DebugLog driven through FragmentManager
            // internals, 1 an ActionHandler, 2 a BackPressHandler, and any other value a
            // DimmedSheetDialog; a mismatched target throws ClassCastException.
            switch (backPressCallback.state) {
                case 0:
                    DebugLog debugLog = (DebugLog) backPressCallback.target;
                    if (android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG)) {
                        Objects.toString(debugLog);
                    }
                    // These reflective reads and calls look up members declared on
                    // FragmentManager, so debugLog has to be an instance of that class for them to
                    // resolve.
                    OnBackPressedCallback backPressCallback2 = LibraryInternals.get(debugLog, FragmentManager.class, "mOnBackPressedCallback");
                    ArrayList arrayList = LibraryInternals.get(debugLog, FragmentManager.class, "mBackStackChangeListeners");
                    // The flag is raised only around execPendingActions(true) and lowered right
                    // after, so pending actions run while it is set.
                    LibraryInternals.set(debugLog, FragmentManager.class, "mHandlingTransitioningOp", true);
                    LibraryInternals.call(debugLog, FragmentManager.class, "execPendingActions", new Class<?>[]{boolean.class}, true);
                    LibraryInternals.set(debugLog, FragmentManager.class, "mHandlingTransitioningOp", false);
                    // When a transitioning op is still in progress, the press finishes that op
                    // instead of popping the back stack, and the method returns without touching
                    // the dispatcher.
                    if (LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp") != null) {
                        if (!arrayList.isEmpty()) {
                            // Fragments of the transitioning record, kept in an insertion-ordered
                            // set.
                            Set linkedHashSet = new LinkedHashSet((Collection) LibraryInternals.call(debugLog, FragmentManager.class, "fragmentsFromRecord", new Class<?>[]{LibraryInternals.type("androidx.fragment.app.BackStackRecord")}, LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp")));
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
                                    Fragment callbackState = (Fragment) it.next();
                                    throw null;
                                }
                            }
                        }
                        // Clears mTransitioning on each fragment referenced by the op's
                        // operations, skipping operations that have no fragment.
                        ArrayList arrayList3 = LibraryInternals.get(LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp"), FragmentTransaction.class, "mOps");
                        int i3 = 0;
                        int size2 = arrayList3.size();
                        while (i3 < size2) {
                            Object obj = arrayList3.get(i3);
                            i3++;
                            Fragment callbackState = LibraryInternals.get(obj, LibraryInternals.type("androidx.fragment.app.FragmentTransaction$Op"), "mFragment");
                            if (callbackState != null) {
                                LibraryInternals.set(callbackState, Fragment.class, "mTransitioning", false);
                            }
                        }
                        // Asks for the controllers changed by the single transitioning record over
                        // the range 0 to 1; for each one, its pending operations are started first
                        // and their effects committed second.
                        for (Object pendingCallback : (Set<Object>) LibraryInternals.call(debugLog, FragmentManager.class, "collectChangedControllers", new Class<?>[]{ArrayList.class, int.class, int.class},
                                new ArrayList(Collections.singletonList(LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp"))), 0, 1)) {
                            android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG);
                            ArrayList arrayList5 = LibraryInternals.get(pendingCallback, LibraryInternals.type("androidx.fragment.app.SpecialEffectsController"), "mPendingOperations");
                            LibraryInternals.call(pendingCallback, LibraryInternals.type("androidx.fragment.app.SpecialEffectsController"), "processStart", new Class<?>[]{List.class}, arrayList5);
                            LibraryInternals.call(pendingCallback, LibraryInternals.type("androidx.fragment.app.SpecialEffectsController"), "commitEffects", new Class<?>[]{List.class}, arrayList5);
                        }
                        ArrayList arrayList6 = LibraryInternals.get(LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp"), FragmentTransaction.class, "mOps");
                        int i4 = 0;
                        int size3 = arrayList6.size();
                        while (i4 < size3) {
                            Fragment callbackState2 = LibraryInternals.get(arrayList6.get(i4), LibraryInternals.type("androidx.fragment.app.FragmentTransaction$Op"), "mFragment");
                            // Only fragments with no container are moved to their expected state
                            // here, through their state manager.
                            if (callbackState2 != null && LibraryInternals.get(callbackState2, Fragment.class, "mContainer") == null) {
                                Object stateManager = LibraryInternals.call(debugLog, FragmentManager.class, "createOrGetFragmentStateManager", new Class<?>[]{Fragment.class}, callbackState2);
                                LibraryInternals.call(stateManager, stateManager.getClass(), "moveToExpectedState", new Class<?>[0]);
                            }
                            i4++;
                        }
                        // Clearing the op before updateOnBackPressedCallbackEnabled lets the
                        // enabled state be recomputed without the finished op.
                        LibraryInternals.set(debugLog, FragmentManager.class, "mTransitioningOp", null);
                        LibraryInternals.call(debugLog, FragmentManager.class, "updateOnBackPressedCallbackEnabled", new Class<?>[0]);
                        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG)) {
                            boolean enabled = backPressCallback2.isEnabled();
                            debugLog.toString();
                        }
                        return;
                    }
                    // With no transitioning op, an enabled FragmentManager back callback pops the
                    // back stack immediately; otherwise the press goes to the FragmentManager's
                    // own OnBackPressedDispatcher.
                    if (backPressCallback2.isEnabled()) {
                        android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG);
                        debugLog.popBackStackImmediate();
                        return;
                    }
                    android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG);
                    ((OnBackPressedDispatcher) LibraryInternals.get(debugLog, FragmentManager.class, "mOnBackPressedDispatcher")).onBackPressed();
                    return;
                case 1:
                    ((ActionHandler) backPressCallback.target).invoke(backPressCallback);
                    return;
                case 2:
                    ((BackPressHandler) backPressCallback.target).onBackPressed();
                    break;
                default:
                    ((DimmedSheetDialog) backPressCallback.target).onBackPressed();
                    break;
            }
            return;
        }
        // Reached only when no pending callback and no enabled callback exists.
        this.onBackPressedFallback.run();
    }

    /**
     * Appends the callback at the top of the stack, stores a RequestCanceller in its cancelables
     * and returns that canceller to the caller. The enabled state is then recomputed, and the
     * listener is set to a TaskRunner naming updateEnabledCallbacks.
     */
    public final RequestCanceller addCallback(BackPressCallback backPressCallback) {
        this.onBackPressedCallbacks.addLast(backPressCallback);
        RequestCanceller requestCanceller = new RequestCanceller(this, backPressCallback);
        backPressCallback.cancelables.add(requestCanceller);
        // Rescans right after the push so that adding an already enabled callback can register the
        // platform callback at once.
        updateEnabledCallbacks();
        backPressCallback.listener = new TaskRunner(0, this, BackPressRegistry.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0, 4);
        return requestCanceller;
    }

    /**
     * Uses the same selection as onBackPressed, but calls the callback's own onBackPressed; when
     * nothing is found it does nothing, and the fallback is not run.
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

    /**
     * Returns without attaching anything when the lifecycle is already DESTROYED. Otherwise it
     * adds a LocationRequestObserver for this lifecycle and callback to the callback's
     * cancelables; the callback itself is not pushed onto the stack here.
     */
    public final void addLifecycleCallback(androidx.lifecycle.LifecycleOwner lifecycleSource, BackPressCallback backPressCallback) {
        Lifecycle lifecycle = lifecycleSource.getLifecycle();
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            return;
        }
        LocationRequestObserver locationRequestObserver = new LocationRequestObserver(this, lifecycle, backPressCallback);
        backPressCallback.cancelables.add(locationRequestObserver);
        updateEnabledCallbacks();
        backPressCallback.listener = new TaskRunner(0, this, BackPressRegistry.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0, 3);
    }

    /**
     * Registers when enabled is true and not yet registered, and unregisters when enabled is false
     * and registered; for example, true with registered already true returns without changes. It
     * does nothing unless both the dispatcher and the callback exist.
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
