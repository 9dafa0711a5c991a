/*
 * Wraps one of two deferred actions as a Runnable chosen by kind. Kind 0 passes the stored long
 * straight to a LongCallback. Kind 1 takes the callback of the Scheduler held by a SchedulerCall,
 * detaches it, dispatches the long to it and then clears the call's pending field.
 */
package app.launcher;

import java.util.Objects;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final long argument;
    public final Object target;

    public DeferredCall(LongCallback longCallback, long j) {
        this.kind = 0;
        this.argument = j;
        Objects.requireNonNull(longCallback);
        this.target = longCallback;
    }

    public DeferredCall(SchedulerCall schedulerCall, long j) {
        this.kind = 1;
        this.argument = j;
        Objects.requireNonNull(schedulerCall);
        this.target = schedulerCall;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((LongCallback) this.target).fire(this.argument);
                return;
            default:
                SchedulerCall schedulerCall = (SchedulerCall) this.target;
                LongCallback consumingCallable = ((Scheduler) schedulerCall.scheduler).callback;
                // The callback is detached before dispatch, and pending is cleared only after
                // dispatch returns, so an exception thrown by dispatch leaves pending still set.
                Scheduler.detach(consumingCallable);
                consumingCallable.dispatch(this.argument);
                schedulerCall.pending = null;
                return;
        }
    }

    /** Same as run, as a call; ThicknessOperation kind 13 calls this one, and it gives no value of its own. */
    public final Object call() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
