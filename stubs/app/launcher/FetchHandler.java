// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served). No Remote Config server can be
// reached from this build: a fetch gets the console values of ConfigService's file setting, or, without one, fails with
// FirebaseRemoteConfigClientException and stores nothing (RemoteSettings then answers every key as missing).
package app.launcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {

    /** Extra HTTP headers sent with each fetch (the library's customHttpHeaders). */
    public final Map<String, String> headers = new HashMap<>();
    /** The store a fetch writes to (the library's fetchedConfigsCache). */
    public final ConfigCache client;
    /** The executor a fetch runs on (the library's executor; RemoteSettings reads it under this name). */
    public final Executor url;

    /** The console values a fetch gets (ConfigService.consoleValues), or null when there are none. */
    private final ConfigValues console;

    public FetchHandler(ConfigCache client, Executor url, ConfigValues console) {
        this.client = client;
        this.url = url;
        this.console = console;
    }

    /**
     * Fetches when the cached values are older than minimumFetchIntervalInSeconds (the library's
     * fetchIfCacheExpiredAndNotThrottled): the console values go into the fetched store; without them it fails and
     * the fetched store is left as it is.
     */
    public Task<Void> fetch(Task<ConfigValues> cached, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        if (console != null) {
            client.put(console);
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseRemoteConfigClientException("No Remote Config server in this build; nothing fetched."));
    }
}
