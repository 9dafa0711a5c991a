/*
 * Runs a Provider once, optionally inside an Android trace section, and reports the outcome twice:
 * to a PaletteState through postValue and to a FutureCompleterGuard. Success posts
 * QueueHolder.SUCCESS and sets it on the guard; any Throwable is posted as a FAILURE wrapping it
 * and passed to setException.
 */
package app.launcher;

import android.os.Trace;

public final class TracedRunnable implements Runnable {
  public final LocaleResolver source;
  public final String traceName;
  public final Provider callable;
  public final PaletteState liveData;
  public final FutureCompleterGuard callback;

  public TracedRunnable(LocaleResolver offeringSource, String traceKey, Provider completable, PaletteState liveOffering, FutureCompleterGuard postRunCallback) {
    this.source = offeringSource;
    this.traceName = traceKey;
    this.callable = completable;
    this.liveData = liveOffering;
    this.callback = postRunCallback;
  }

  @Override
  public final void run() {
    String traceName = this.traceName;
    Provider callable = this.callable;
    PaletteState liveData = this.liveData;
    FutureCompleterGuard callback = this.callback;
    // The flag is read once so that beginSection and endSection stay paired even if tracing is
    // toggled while the task runs.
    boolean tracing = ResultUtils.isEnabled();

    try {
      if (tracing) {
        Trace.beginSection(ResultUtils.truncatedLabel(traceName));
      }

      try {
        callable.invoke();
        androidx.work.Operation.State.SUCCESS success = QueueHolder.SUCCESS;
        liveData.postValue(success);
        callback.set(success);
      } catch (Throwable e) {
        androidx.work.Operation.State.FAILURE error = new androidx.work.Operation.State.FAILURE(e);
        liveData.postValue(error);
        callback.setException(e);
      }
    } finally {
      // Closing the section in finally keeps it balanced even if posting or completing the result
      // throws.
      if (tracing) {
        Trace.endSection();
      }
    }
  }

}
