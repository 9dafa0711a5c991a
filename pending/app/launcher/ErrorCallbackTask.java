/*
 * Turns a job's cancellation into a failure report on a select callback. The kind, fixed at
 * construction, picks what is reported: kind 0 passes the job's state, and any other kind passes
 * Unit.INSTANCE.
 */
package app.launcher;

import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.CompletedExceptionally;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class ErrorCallbackTask extends AbstractJob {
    /**
     * Only 0 is told apart; any other value takes the default branches.
     */
    public final int kind;
    public final Job job;
    public final SelectInstance callback;

    public ErrorCallbackTask(Job job, SelectInstance callback, int kind) {
        this.kind = kind;
        this.job = job;
        this.callback = callback;
    }

    /**
     * Every kind, including 0, reports false.
     */
    @Override
    public boolean isCompleting() {
        switch (this.kind) {
            case 0:
            default:
                return false;
        }
    }

    /**
     * Kind 0 reports the job's current state, wrapped unless it is already an ErrorWrapper2; other
     * kinds report Unit.INSTANCE.
     */
    @Override
    public void onCancelled(Throwable cause) {
        Object wrap;
        switch (this.kind) {
            case 0:
                Job job = this.job;
                // The state is read when cancellation happens, not when the task is built.
                Object state = Job.owner.get(job);
                // A CompletedExceptionally state passes through as it is; any other state goes
                // through CoroutineLauncher.wrap first.
                Object it = !(state instanceof CompletedExceptionally) ? CoroutineLauncher.wrap(state) : state;
                wrap = it;
                // The cause argument is not passed on; only the job and the chosen value reach
                // notifyFailed.
                this.callback.notifyFailed(job, wrap);
                return;
            default:
                wrap = Unit.INSTANCE;
                this.callback.notifyFailed(this.job, wrap);
                return;
        }
    }
}
