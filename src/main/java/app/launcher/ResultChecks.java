package app.launcher;

import kotlin.ResultKt;

/**
 * Result check at each resume point of the coroutine state machines.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception a failed Kotlin Result carries; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
