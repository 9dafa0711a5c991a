// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): one store of config values
// (fetched, activated or defaults). It is kept in memory only; a store nothing has put values into holds none.
package app.launcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {

    private ConfigValues current;

    /** The stored values, or null when the store holds none (ConfigCacheClient.getBlocking()). */
    public synchronized ConfigValues getCurrent() {
        return current;
    }

    /** The stored values as a completed Task (ConfigCacheClient.get()); its result is null when the store holds none. */
    public synchronized Task<ConfigValues> getFactory() {
        return Tasks.forResult(current);
    }

    /** Replaces the stored values (ConfigCacheClient.put). */
    public synchronized Task<ConfigValues> put(ConfigValues values) {
        current = values;
        return Tasks.forResult(values);
    }
}
