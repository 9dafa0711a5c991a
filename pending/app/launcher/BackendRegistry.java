/*
 * Lazily creates and caches one Backend per name: a lookup checks the map first, then asks the
 * task queue for a CctBackendFactory and builds the backend from a BackendRequest made from the
 * stored args' context and two clocks.
 */
package app.launcher;

import com.google.android.datatransport.runtime.time.Clock;
import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.BackendRequest;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends = new HashMap();
    public final TaskQueue queue;
    public final BatchEventArgs args;

    public BackendRegistry(Context context, BatchEventArgs batchEventArgs) {
        this.queue = new TaskQueue(context, 16);
        this.args = batchEventArgs;
    }

    /**
     * Synchronized so concurrent callers for one name share a single instance; an unknown name
     * returns null and is not cached, so its factory lookup repeats on every call.
     */
    public final synchronized Backend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (Backend) this.backends.get(str);
        }
        CctBackendFactory factory = this.queue.getBackendFactory(str);
        if (factory == null) {
            return null;
        }
        BatchEventArgs batchEventArgs = this.args;
        Backend create = factory.create(new BackendRequest((Context) batchEventArgs.environment, (Clock) batchEventArgs.wallClock, (Clock) batchEventArgs.monotonicClock, str));
        this.backends.put(str, create);
        return create;
    }
}
