/*
 * Wraps a non-null Throwable as the failed outcome of a completion.
 */
package app.launcher;

import java.util.Objects;

// Holds the cause of an exceptional completion
public final class Failure {
    public final Throwable cause;

    static {
        // The static initializer eagerly builds one Failure and does not keep it.
        new Failure(new FutureFailureException("Failure occurred while trying to finish a future.", 0));
    }


    public Failure(Throwable cause) {
        boolean enabled = QueueState.initialized;
        // A null cause throws NullPointerException here, so cause is never null.
        Objects.requireNonNull(cause);

        this.cause = cause;
    }

}
