/*
 * Provider whose behaviour depends on kind. Kind 0 rejects the worker because no foreground info
 * is available, and any other kind runs the worker's doWork and returns its result.
 */
package app.launcher;

import androidx.work.Worker;

public final class ForegroundInfoProvider extends SuspendLambda2 implements Provider {
  public final Worker worker;

  public ForegroundInfoProvider(Worker worker, int kind) {
    super(0);
    this.kind = kind;
    this.worker = worker;
  }

  @Override
  public final Object getForegroundInfo2() {
    switch (kind) {
      case 0:
        // getClass throws NullPointerException for a null worker before the more specific
        // exception is built.
        worker.getClass();
        throw new IllegalStateException(
            "Expedited WorkRequests require a Worker to provide an implementation for"
                + " `getForegroundInfo()`");
      default:
        return worker.doWork();
    }
  }

  public final int kind;
}
