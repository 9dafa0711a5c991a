package app.launcher;

import kotlin.Unit;

public final class RunnableTask implements ScreenChangeListener {

  public final PermissionNavigator owner;

  public final Callback3 callback;

  public RunnableTask(PermissionNavigator owner, Callback3 callback) {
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
    callback.accept(Unit.INSTANCE);
  }
}
