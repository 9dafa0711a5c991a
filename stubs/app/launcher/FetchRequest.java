// Stand-in for the step Firebase Remote Config's ConfigFetchHandler.fetch chains on the fetched store's Task
// (firebase-config is not served): once the cached values are read, fetch if they are too old.
package app.launcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class FetchRequest implements Continuation<ConfigValues, Task<Void>> {

    private final FetchHandler handler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchRequest(FetchHandler handler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<Void> then(Task<ConfigValues> cached) {
        return handler.fetch(cached, minimumFetchIntervalInSeconds, headers);
    }
}
