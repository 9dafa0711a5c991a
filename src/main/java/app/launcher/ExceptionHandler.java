package app.launcher;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * kotlinx's JobImpl (a completable job under a parent) whose answer to a failed child is
 * shouldRetry: true cancels this job with the child's failure, false leaves it running.
 */
public abstract class ExceptionHandler extends JobImpl {
    public ExceptionHandler(Job job) {
        super(job);
    }

    public abstract boolean shouldRetry(Throwable exception);

    @Override
    public boolean childCancelled(Throwable cause) {
        return shouldRetry(cause) && super.childCancelled(cause);
    }
}
