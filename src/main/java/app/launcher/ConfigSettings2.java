/*
 * Bundles an executor and two config caches with a set of change listeners, and provides
 * case-insensitive patterns that classify a string as true-like or false-like. Listeners are added
 * under a lock on the set, so concurrent registration is serialised and duplicate listeners
 * collapse into one.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class ConfigSettings2 {
    public final Executor executor;
    public final ConfigCache primaryStore;
    public final ConfigCache secondaryStore;

    static {
        Charset.forName("UTF-8");
    }

    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /**
     * The empty alternative makes an empty string match as false.
     */
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final HashSet<ConfigListener> listeners = new HashSet<>();

    public ConfigSettings2(Executor executor, ConfigCache primaryStore, ConfigCache secondaryStore) {
        this.executor = executor;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }

    public final void addListener(final ConfigListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }
}
