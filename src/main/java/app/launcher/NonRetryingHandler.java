package app.launcher;

/**
 * Exception handler that never asks for a retry; each failure is final.
 */
public final class NonRetryingHandler extends ExceptionHandler {

    public NonRetryingHandler(
            final ParentJob job
    ) {
        super(job);
    }

    @Override
    public final boolean shouldRetry(Throwable exception) {
        return false;
    }

}
