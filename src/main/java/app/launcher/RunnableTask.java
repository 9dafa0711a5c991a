/*
 * Resumes a waiting coroutine when a PermissionNavigator reports a screen change. register removes
 * this listener from owner.owner and then resumes the held continuation with Unit, and unregister
 * does nothing.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;

public final class RunnableTask implements ScreenChangeListener {

  public final PermissionNavigator owner;

  public final CancellableContinuationImpl callback;

  public RunnableTask(PermissionNavigator owner, CancellableContinuationImpl callback) {
    this.owner = owner;
    this.callback = callback;
  }

  /** For Kotlin callers: suspendCancellableCoroutine hands in a CancellableContinuationImpl. */
  public static RunnableTask of(PermissionNavigator owner, kotlinx.coroutines.CancellableContinuation callback) {
    // The cast throws ClassCastException when callback is not a CancellableContinuationImpl.
    return new RunnableTask(owner, (CancellableContinuationImpl) callback);
  }

  @Override
  public final void unregister() {}

  @Override
  public final void register() {
    // The listener is removed before resuming, so the continuing code does not see it still
    // registered.
    owner.owner.remove(this);
    callback.resumeWith(Unit.INSTANCE);
  }
}
