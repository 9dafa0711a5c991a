package app.launcher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Library versions registered at run time for the user-agent string; entries is guarded by its
 * own lock.
 */
public final class ServiceRegistry {
    public final HashSet entries = new HashSet();

    /**
     * A copy of the registered versions taken under the lock, so later registrations do not show.
     */
    public final Set snapshot() {
        synchronized (this.entries) {
            return Collections.unmodifiableSet(new HashSet(this.entries));
        }
    }
}
