/*
 * Runs when a tracked work task finishes and receives the throwable it ended with, which may be
 * null. If the task was stopped, the stop reason is recorded in the shared tracker. When tracing
 * is on, the task's async trace section is then closed. Newer platforms use the public Trace API
 * for this, and older ones call the hidden method by reflection.
 */
package app.launcher;

import kotlin.Unit;
import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

public final class AsyncTraceEndAction extends LambdaBase implements OneArgFunction {
  public final WorkTracker tracker;
  public final WorkTask workSpec;
  public final String sectionName;
  public final boolean isTracing;

  public AsyncTraceEndAction(
      final WorkTracker workTracker,
      final boolean isApiLevelAtLeast29,
      final String workSpecId,
      final WorkTask workSpecName) {
      super(1);
      this.tracker = workTracker;
      this.isTracing = isApiLevelAtLeast29;
      this.sectionName = workSpecId;
      this.workSpec = workSpecName;
  }

  @Override
  public final Object invoke(Object th) {
      Throwable th2 = (Throwable) th;
      if (th2 instanceof WorkerStoppedException) {
        int reason = ((WorkerStoppedException) th2).getReason();
        // compareAndSet writes only while stopReason still holds -256, so the first reason
        // recorded is kept and later ones are ignored.
        this.tracker
            .stopReason
            .compareAndSet(-256, reason);
      }
      if (this.isTracing) {
        String sectionName = this.sectionName;
        if (sectionName != null) {
          // endAsyncSection needs the same name and cookie that were used when the section began;
          // the cookie here is the hash of the work spec id.
          int hashCode = this.workSpec.id.hashCode();
          if (Build.VERSION.SDK_INT >= 29) {
            android.os.Trace.endAsyncSection(ResultUtils.of(sectionName), hashCode);
          } else {
            String label = ResultUtils.of(sectionName);
            try {
              // Look up the hidden Trace method once and cache it
              if (ResultUtils.asyncTraceEndMethod == null) {
                ResultUtils.asyncTraceEndMethod = Trace.class
                    .getMethod("asyncTraceEnd", long.class, String.class, int.class);
              }
              // The hidden method is static, hence the null receiver; any failure in the lookup or
              // the call goes to handleTraceException instead of propagating.
              ResultUtils.asyncTraceEndMethod.invoke(null, ResultUtils.traceTag, label, hashCode);
            } catch (Exception e) {
              ResultUtils.handleTraceException(e);
            }
          }
        }
      }
      return Unit.INSTANCE;
  }
}
