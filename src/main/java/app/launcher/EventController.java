/*
 * Holds a target object whose kind is fixed by the constructor: state 0 for a DebugLog, 1 for a
 * callback owner, 2 for a notification popup, 3 for a dimmed sheet dialog. Only state 0 gives
 * run() any work. There the target is treated as a fragment manager, and its pending transitioning
 * transaction is re-committed and executed through private fields reached by name. setEnabled
 * stores the flag and notifies an optional listener, and cancelAll cancels every registered entry.
 */
package app.launcher;

import android.view.animation.PathInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventController {

  /**
   * Copy-on-write, so cancelAll walks a snapshot and entries may be added or removed meanwhile;
   * each entry must be a Cancelable or the cast throws.
   */
  public final CopyOnWriteArrayList cancelables;
  // Selects the kind of object held in target and what run() does with it.
  public int state;
  public Object target;
  /**
   * May be null, in which case setEnabled only stores the flag.
   */
  public ForegroundInfoSource listener;
  public boolean enabled;

  public EventController(boolean enabled) {
    this.enabled = enabled;
    this.cancelables = new CopyOnWriteArrayList();
  }

  public void run() {
    switch (this.state) {
      case 0:
        DebugLog debugLog = (DebugLog)this.target;
        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG)) {
          Objects.toString(debugLog);
        }
        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.DEBUG)) {
          Objects.toString(LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp"));
        }
        // Nothing happens unless a transitioning transaction is pending.
        FragmentTransaction pendingOperation = LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp");
        if (pendingOperation != null) {
          // The record is marked uncommitted and refreshed because commitInternal rejects a record
          // already flagged as committed.
          LibraryInternals.set(pendingOperation, LibraryInternals.type("androidx.fragment.app.BackStackRecord"), "mCommitted", false);
          LibraryInternals.call(pendingOperation, LibraryInternals.type("androidx.fragment.app.BackStackRecord"), "refresh", new Class<?>[0]);
          FragmentTransaction currentOperation = LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp");
          IndexedRunnable commitRunnable = new IndexedRunnable(20, debugLog);
          // The commit runnable list may not exist yet; it is created before the IndexedRunnable
          // is appended so the runnable is queued with this commit.
          if (LibraryInternals.get(currentOperation, FragmentTransaction.class, "mCommitRunnables") == null) {
            LibraryInternals.set(currentOperation, FragmentTransaction.class, "mCommitRunnables", new ArrayList());
          }
          ((ArrayList) LibraryInternals.get(currentOperation, FragmentTransaction.class, "mCommitRunnables")).add(commitRunnable);
          LibraryInternals.call(LibraryInternals.get(debugLog, FragmentManager.class, "mTransitioningOp"), LibraryInternals.type("androidx.fragment.app.BackStackRecord"), "commitInternal", new Class<?>[]{boolean.class, boolean.class}, false, true);
          // The handling flag is held true only while pending transactions run and the back
          // callback is refreshed, and the transitioning op is cleared last.
          LibraryInternals.set(debugLog, FragmentManager.class, "mHandlingTransitioningOp", true);
          debugLog.executePendingTransactions();
          LibraryInternals.call(debugLog, FragmentManager.class, "updateOnBackPressedCallbackEnabled", new Class<?>[0]);
          LibraryInternals.set(debugLog, FragmentManager.class, "mHandlingTransitioningOp", false);
          LibraryInternals.set(debugLog, FragmentManager.class, "mTransitioningOp", null);
          break;
        }
        break;
    }
  }

  public EventController(DimmedSheetDialog dimmedSheetDialog) {
    this(true);
    this.state = 3;
    this.target = dimmedSheetDialog;
    // The interpolator is built and not kept; only state and target persist.
    new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
  }

  public EventController(NotificationPopup notificationPopup) {
    this(true);
    this.state = 2;
    this.target = notificationPopup;
    new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
  }

  public EventController(DebugLog debugLog) {
    // DebugLog controllers start disabled, unlike the popup and dialog forms, which start enabled.
    this(false);
    this.state = 0;
    this.target = debugLog;
  }
    
  public EventController(boolean enabled, CallbackOwner callback) {
    this(enabled);
    this.state = 1;
    this.target = callback;
  }

  public final void onCancel() {}

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
    ForegroundInfoSource listener = this.listener;
    if (listener != null) {
      listener.invoke();
    }
  }

  private final void onEvent(ControllerEvent listener) {}

  private final void onFinish() {}

  private final void onStart() {}

  private final void onUpdate(ControllerEvent listener) {}

  public final void reset() {}

  public final void addListener(ControllerEvent listener) {}

  public final void cancelAll() {
    for (Object cancelable : this.cancelables) {
        ((Cancelable) cancelable).cancel();
    }
  }

}
