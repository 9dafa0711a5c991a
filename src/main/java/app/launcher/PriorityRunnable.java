package app.launcher;

import android.util.Log;

/**
 * A wrapper to dispatch tasks. Mode 0 swallows exceptions thrown by the task,
 * mode 1 runs it as is, any other mode resets the thread priority first.
 */
public final class PriorityRunnable implements Runnable {

  public final int mode;
  public final Runnable runnable;

  public PriorityRunnable(Runnable runnable, int mode) {
    this.mode = mode;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    // Mode 0 catches only Exception; Errors still propagate.
    switch (mode) {
      case 0:
        try {
          runnable.run();
        } catch (Exception ex) {
          Log.isLoggable(CachePolicy.formatTag("Executor"), Log.ERROR);
        }
        break;
      case 1:
        runnable.run();
        break;
      default:
        // Priority 0 is the default; the change stays on the current thread after this task ends.
        android.os.Process.setThreadPriority(0);
        runnable.run();
    }
  }

  /**
   * Returns a string representation of the object.
   */
  @Override
  public String toString() {
    String string;
    // Only mode 1 reports the wrapped task's string.
    switch (mode) {
      case 1:
        string = runnable.toString();
        break;
      default:
        string = super.toString();
    }
    return string;
  }
}
