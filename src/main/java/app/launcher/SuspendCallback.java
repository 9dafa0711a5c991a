/*
 * Continuation that resumes UsageEventReader.queryUsageStats. It records the resumed value, marks
 * label and calls the query again with nulls and itself.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Kotlin coroutine continuation, internally used. */
public final class SuspendCallback extends Continuation2 {

    public final UsageEventReader delegate;
    public int label;
    public Object result;

    public SuspendCallback(final UsageEventReader delegate, final Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override public Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        final Object obj = delegate.queryUsageStats(null, null, this);
        // The COROUTINE_SUSPENDED marker passes through untouched so the caller suspends; any
        // other value is wrapped in a Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }

}
