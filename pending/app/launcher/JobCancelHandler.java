/*
 * Handles a job failure for a JobCallback, with the state value choosing one of two paths. In
 * state 0 the node is cancelable, and onError takes a cause from the callback, settles a shared
 * slot in the callback's delegate by compare-and-set, then records the exception. Any other state
 * is not cancelable and only completes the callback with CANCELLED.
 */
package app.launcher;

import kotlinx.coroutines.JobNode;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobCancelHandler extends JobNode {
    public final int state;
    public final JobCallback deferred;

    public JobCancelHandler(JobCallback deferred, int state) {
        super();
        this.state = state;
        this.deferred = deferred;
    }

    @Override
    public final boolean isCancelable() {
        switch (state) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (state) {
            case 0:
                CurveFunction job = this.job;
                if (job == null) {
                    job = null;
                }
                Throwable th2 = deferred.cancelJob(job);
                if (deferred.isCompleted()) {
                    // A pending claim takes the cause over; otherwise the current state is released
                    CancellationSlot target = (CancellationSlot) deferred.delegate;
                    AtomicReferenceFieldUpdater updater = CancellationSlot.STATE_UPDATER;
                    outer:
                    while (true) {
                        Object current = updater.get(target);
                        SentinelMarker sentinel = ListSearch.sentinel;
                        if (EqualityUtils.isEqual(current, sentinel)) {
                            do {
                                if (updater.compareAndSet(target, sentinel, th2)) {
                                    return;
                                }
                            } while (updater.get(target) == sentinel);
                            continue;
                        }
                        if (current instanceof Throwable) {
                            return;
                        }
                        do {
                            if (updater.compareAndSet(target, current, null)) {
                                break outer;
                            }
                        } while (updater.get(target) == current);
                    }
                }
                deferred.setException(th2);
                if (!deferred.isCompleted()) {
                    deferred.cancelNow();
                    return;
                }
                return;
            default:
                deferred.complete(CompletionResult.CANCELLED);
                return;
        }
    }
}
