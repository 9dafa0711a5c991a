// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served): the default namespace's
// fetch handler and value reader over three in-memory stores (fetched, activated, defaults). Nothing is ever fetched
// (see FetchHandler) and no defaults are set, so every store stays empty.
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConfigService {

    /** Fetches into the fetched store (the library's fetchHandler). */
    public final FetchHandler policy;
    /** Reads a key from the activated store, then the defaults (the library's getHandler). */
    public final ConfigSettings2 configs;
    /**
     * The rollouts-state subscriptions (the library's RolloutsStateSubscriptionsHandler): the
     * activated store, the executor subscribers are told on, the subscribers and the task of the
     * activated values (already complete: nothing is ever activated here).
     */
    public final ObjectQuad registry;

    public ConfigService() {
        Executor executor = Executors.newSingleThreadExecutor();
        ConfigCache fetched = new ConfigCache();
        ConfigCache activated = new ConfigCache();
        ConfigCache defaults = new ConfigCache();
        this.policy = new FetchHandler(fetched, executor);
        this.configs = new ConfigSettings2(executor, activated, defaults);
        TaskSource activatedValues = new TaskSource();
        activatedValues.setResult(activated.getCurrent());
        this.registry = new ObjectQuad(activated, executor, java.util.Collections.synchronizedSet(new java.util.HashSet()), activatedValues);
    }
}
