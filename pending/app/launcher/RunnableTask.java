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

  @Override
  public final void onCancel() {}

  /**
   * Removes itself from the listener list before calling back, so the callback runs at most once
   * per registration.
   */
  @Override
  public final void run() {
    owner.owner.removeListener(this);
    callback.resumeWith(Unit.INSTANCE);
  }
}
