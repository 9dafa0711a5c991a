/*
 * Wraps a coroutine Job as a BackCallback whose back-handling methods do nothing, so a delegate is
 * defined by its job alone for equality, hashing and printing.
 */
package app.launcher;

import kotlin.Unit;

public final class RequestDelegate implements BackCallback {

    public final kotlinx.coroutines.Job job;

    @Override
    public final void onBackCancelled() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final Object handleBackEvent(SuspendIntContinuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onBackInvoked() {
    }


    public RequestDelegate(kotlinx.coroutines.Job job) {

        this.job = job;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests only on job, matching hashCode, so delegates for the same job are
        // interchangeable as set or map keys.
        if (!(obj instanceof RequestDelegate)) return false;
        if (!StringUtils.areEqual(this.job, ((RequestDelegate) obj).job)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + job + ")";
    }
}
