/*
 * Exception handler bound to a Job that declines every retry, whatever the exception.
 */
package app.launcher;

import kotlinx.coroutines.Job;

public final class NonRetryingHandler extends ExceptionHandler {

    public NonRetryingHandler(
            final Job job
    ) {
        super(job);
    }

    @Override
    public final boolean shouldRetry(Throwable exception) {
        return false;
    }

}
