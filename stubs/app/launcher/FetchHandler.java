// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served). No Remote Config server can be
// reached from this build, so a fetch always fails with FirebaseRemoteConfigClientException and stores nothing: the
// activated store stays empty and RemoteSettings answers every key as missing (its callers' own defaults apply).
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

    public FetchHandler(ConfigCache client, Executor url) {
        this.client = client;
        this.url = url;
    }

    /**
     * Fetches when the cached values are older than minimumFetchIntervalInSeconds (the library's
     * fetchIfCacheExpiredAndNotThrottled). There is no server to ask, so it fails and the fetched store is left as it is.
     */
    public Task<Void> fetch(Task<ConfigValues> cached, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        return Tasks.forException(new FirebaseRemoteConfigClientException("No Remote Config server in this build; nothing fetched."));
    }
}
