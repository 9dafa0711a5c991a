/*
 * Wraps a session string and, on API 31 and later, a platform handle whose wrapped object
 * getLogSessionId returns as a LogSessionId. Equality and hashing combine the value, the handle
 * and a per-instance lock object.
 */
package app.launcher;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class SessionId {
    public final Object lock;

    public final ContentInfoWrapper platformHandle;
    public final String value;

    public SessionId(String value) {
        this.value = value;
        // Below API 31 the handle is null, so getLogSessionId there throws NullPointerException
        // from requireNonNull.
        this.platformHandle = Build.VERSION.SDK_INT >= 31 ? new ContentInfoWrapper() : null;
        this.lock = new Object();
    }

    public final synchronized LogSessionId getLogSessionId() {
        ContentInfoWrapper handle = this.platformHandle;
        Objects.requireNonNull(handle);
        return (LogSessionId) handle.wrapped;
    }

    static {
        new SessionId("");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each instance creates its own lock, and plain Object equality is identity, so equals
        // holds only for an instance compared with itself, even when values match.
        return Objects.hash(this.value, this.platformHandle, this.lock);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionId)) {
            return false;
        }
        SessionId other = (SessionId) obj;
        return Objects.equals(this.value, other.value) && Objects.equals(this.platformHandle, other.platformHandle) && Objects.equals(this.lock, other.lock);
    }
}
