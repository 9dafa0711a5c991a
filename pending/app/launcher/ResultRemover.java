/*
 * Marks one pending entry finished: it drops its key from the shared PendingRegistry map, raises
 * its done flag, and calls PendingRegistry.notifyEmpty once that removal leaves the map empty.
 */
package app.launcher;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultRemover implements ResultCallback {
    public final int variant;
    public final String key;
    public final AtomicBoolean done;

    @Override
    public final void onResult(Object obj) {
        // Both variants take the identical path, and the result argument is ignored.
        switch (this.variant) {
            case 0: {
                HashMap pending = PendingRegistry.pending;
                pending.remove(this.key);
                // The flag is raised before the emptiness check, so it is already true when
                // notifyEmpty runs.
                this.done.set(true);
                if (pending.size() == 0) {
                    PendingRegistry.notifyEmpty();
                }
                return;
            }
            default: {
                HashMap pending = PendingRegistry.pending;
                pending.remove(this.key);
                this.done.set(true);
                if (pending.size() == 0) {
                    PendingRegistry.notifyEmpty();
                }
                return;
            }
        }
    }

    public ResultRemover(String str, AtomicBoolean atomicBoolean, int i) {
        this.variant = i;
        this.key = str;
        this.done = atomicBoolean;
    }
}
