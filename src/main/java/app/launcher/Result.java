/*
 * Holds a Kotlin-style result in a single Object. A failure is an ErrorResult and anything else
 * counts as a success value. The static helpers work on that raw value, so callers can inspect it
 * without a Result wrapper.
 */
package app.launcher;

public final class Result {
    public static final AuthResultsCompanion Companion = new AuthResultsCompanion();
    public final Object value;

    public static final Object valueOrNull(Object obj) {
        // Returns null for a failure. A success whose value is null also gives null, so null alone
        // does not show which case occurred.
        return obj instanceof ErrorResult ? null : obj;
    }

    /** The failure's exception, or null for a success (Kotlin's Result.exceptionOrNull). */
    public static final Throwable exceptionOf(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).throwable : null;
    }

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two Results are equal when their stored values pass StringUtils.areEqual, whether those
        // values are successes or failures.
        if ((obj instanceof Result) && StringUtils.areEqual(this.value, ((Result) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // A null success value hashes to 0 rather than throwing.
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return toDisplayString(this.value);
    }

    /** Kotlin's Result.toString: a failure shows as Failure(exception), anything else as Success(value). */
    public static final String toDisplayString(Object value) {
        // For example, 5 gives "Success(5)", null gives "Success(null)", and an ErrorResult gives
        // its own "Failure(...)" text.
        return value instanceof ErrorResult ? value.toString() : "Success(" + value + ")";
    }
}
