// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served): the default namespace's
// fetch handler and value reader over three in-memory stores (fetched, activated, defaults). No Remote Config server can
// be reached, so the values a project's console would hold come from a local JSON file (an object of key -> value) that
// the system property launcher.remoteconfig.file names: they are the activated values from the start, as Firebase keeps
// the last activated ones, and what a fetch gets. Without the setting every store stays empty. The keys that licence,
// purchase, trial and expiry checks read (WITHHELD) are never served, whatever the file holds.
package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigService {

    /** The setting (a system property) naming the console values' JSON file; unset by default. */
    public static final String FILE_SETTING = "launcher.remoteconfig.file";

    /**
     * Keys read by licence, purchase, trial and expiry checks (product ids, offers and trial lengths,
     * min_version, blacklisted_versions, app_version_expiration_length, invite rewards ...): left out.
     */
    static final Pattern WITHHELD = Pattern.compile(
            "purchase|product|trial|offer|version|expiration_length|invite|revenue|sub_plan|verification|niagarald|licen|pro_promotion");

    /** Fetches into the fetched store (the library's fetchHandler). */
    public final FetchHandler policy;
    /** Reads a key from the activated store, then the defaults (the library's getHandler). */
    public final ConfigSettings2 configs;
    /**
     * The rollouts-state subscriptions (the library's RolloutsStateSubscriptionsHandler): the
     * activated store, the executor subscribers are told on, the subscribers and the task of the
     * activated values (already complete).
     */
    public final ObjectQuad registry;

    public ConfigService() {
        Executor executor = Executors.newSingleThreadExecutor();
        ConfigCache fetched = new ConfigCache();
        ConfigCache activated = new ConfigCache();
        ConfigCache defaults = new ConfigCache();
        ConfigValues console = consoleValues();
        if (console != null) {
            activated.put(console);
        }
        this.policy = new FetchHandler(fetched, executor, console);
        this.configs = new ConfigSettings2(executor, activated, defaults);
        TaskSource activatedValues = new TaskSource();
        activatedValues.setResult(activated.getCurrent());
        this.registry = new ObjectQuad(activated, executor, java.util.Collections.synchronizedSet(new java.util.HashSet()), activatedValues);
    }

    /** The file's values as the config server sends them (every value a string), less the WITHHELD keys; null without the setting. */
    static ConfigValues consoleValues() {
        String path = System.getProperty(FILE_SETTING);
        if (path == null) {
            return null;
        }
        try {
            JSONObject file = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            JSONObject served = new JSONObject();
            for (Iterator<String> keys = file.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!WITHHELD.matcher(key).find()) {
                    served.put(key, String.valueOf(file.get(key)));
                }
            }
            return new ConfigValues(served);
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        } catch (JSONException e) {
            throw new IllegalArgumentException(path + " is not a JSON object of remote config values", e);
        }
    }
}
