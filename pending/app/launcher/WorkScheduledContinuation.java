/*
 * Continuation for WorkScheduler's suspending isWorkScheduled call. On resume it stores the result
 * and calls isWorkScheduled again with itself. It returns the suspended marker unchanged and wraps
 * any other value in a Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class WorkScheduledContinuation extends Continuation2 {
    public final WorkScheduler owner;
    public Object result;
    public ReportType work;
    public int label;

    public WorkScheduledContinuation(WorkScheduler owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered call that it is resuming, not
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        Serializable isWorkScheduled = this.owner.isWorkScheduled(null, this);
        if (isWorkScheduled == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return isWorkScheduled;
        }
        return new Result(isWorkScheduled);
    }
}
