/*
 * Holds back exceptions instead of throwing at once. The first error is kept, a 200 ms deadline
 * starts once no DefaultAudioSink release is pending, and a call at or after the deadline throws
 * that first error with the current one suppressed, then clears all state. -9223372036854775807
 * marks a time as unset.
 */
package app.launcher;

import android.os.SystemClock;

public final class DelayedErrorReporter {
    public Exception lastError;
    public long deadline = -9223372036854775807L;
    public long nextCheck = -9223372036854775807L;

    public final void recordException(Exception e) {
        long nowMs = SystemClock.elapsedRealtime();
        if (this.lastError == null) {
            this.lastError = e;
        }
        // While pendingReleaseCount is above zero the deadline stays unset, so this check runs
        // again on the next call. Example: a first error at 1000 ms sets the deadline to 1200, and
        // a call at 1250 throws.
        if (this.deadline == -9223372036854775807L) {
            boolean canThrow = false;
            synchronized (AudioOwner.suggestionsSection) {
                if ((int) LibraryInternals.get(null, androidx.media3.exoplayer.audio.DefaultAudioSink.class, "pendingReleaseCount") > 0) {
                    canThrow = true;
                }
            }
            if (!canThrow) {
                this.deadline = nowMs + 200;
            }
        }
        if (this.deadline != -9223372036854775807L && nowMs >= this.deadline) {
            Exception throwable = this.lastError;
            // Suppressing an exception into itself throws IllegalArgumentException, so the same
            // instance is skipped.
            if (throwable != e) {
                throwable.addSuppressed(e);
            }
            this.lastError = null;
            this.deadline = -9223372036854775807L;
            this.nextCheck = -9223372036854775807L;
            throw sneakyThrow(throwable);
        }
        this.nextCheck = nowMs + 50;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
