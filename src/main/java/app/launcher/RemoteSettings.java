/*
 * Reads typed settings from a Firebase remote-config service and starts fetches of new values.
 * fetch builds a request from the service's FetchHandler and chains task continuations that end in
 * FetchCallback. Every getter goes through getValue, which checks the primary store and then the
 * secondary store but returns a value only when the primary store has the key. getLong and
 * getBoolean log conversion errors and return null instead of throwing.
 */
package app.launcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;

public final class RemoteSettings implements ClockHolder {
    public static final RemoteSettingsCompanion Companion = new RemoteSettingsCompanion();
    public final Drawer settings;
    public final ConfigService service;
    public final ItemList listeners;

    public RemoteSettings(Drawer settings2) {
        this.settings = settings2;
        this.service = FirebaseApp.getInstance().get(ConfigComponent.class).getConfigService();
        this.listeners = new ItemList();
    }

    public final void fetch(boolean force) {
        // force replaces the 43200 expiration with 0.
        long cacheExpiration = 43200L;
        if (force) {
            cacheExpiration = 0L;
        }
        FetchHandler policy = this.service.policy;
        // The headers are copied, so adding the fetch-type header leaves the policy's own map
        // unchanged.
        HashMap headers = new HashMap<>(policy.headers);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task request = policy.client.getFactory().continueWithTask(policy.url, new FetchRequest(policy, cacheExpiration, headers));
        TaskMapper mapper = new TaskMapper(2);
        // TaskMapper runs on the direct executor, which is the thread that completes the request.
        Task mapped = request.continueWith(FirebaseExecutors.directExecutor(), mapper);
        // The mapped result reaches FetchCallback on the executor of Dispatchers2.IO.
        mapped.continueWith(CoordinateConverter.toExecutor(Dispatchers2.IO), new FetchCallback(this));
    }

    /**
     * An absent key gives null; kind 0 maps to an empty string.
     */
    public final String getString(String key) {
        TypedValue2 value = getValue(key);
        if (value != null) {
            if (value.kind == 0) {
                return "";
            }
            return value.value;
        }
        return null;
    }

    public final Integer getInt(String key) {
        Long asLong = getLong(key);
        if (asLong != null) {
            // The narrowing cast keeps the low 32 bits, so longs outside the int range wrap
            // instead of failing.
            return (int) asLong.longValue();
        }
        return null;
    }

    public final Long getLong(String key) {
        TypedValue2 value = getValue(key);
        if (value != null) {
            try {
                int kind = value.kind;
                long result;
                if (kind == 0) {
                    result = 0L;
                } else {
                    // Whitespace is trimmed before parsing, so " 42 " gives 42. Text such as "abc"
                    // raises IllegalArgumentException, which is logged below and turns into null.
                    String trimmed = (kind == 0 ? "" : value.value).trim();
                    try {
                        result = Long.valueOf(trimmed);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("[Value: " + trimmed + "] cannot be converted to a long.", e);
                    }
                }
                return result;
            } catch (IllegalArgumentException err) {
                ErrorLogger.log(err);
            }
        }
        return null;
    }

    /**
     * A missing store, a missing key and a JSONException all count as absent. kind records where
     * the value came from: 2 means the primary store, 1 the secondary store, 0 neither, with an
     * empty string.
     */
    public final TypedValue2 getValue(String key) {
        ConfigSettings2 configSettings2 = this.service.configs;
        ConfigValues configValues = configSettings2.primaryStore.getCurrent();
        String str;
        if (configValues != null) {
            try {
                str = configValues.configs.getString(key);
            } catch (JSONException e) {
                str = null;
            }
        } else {
            str = null;
        }
        TypedValue2 typedValue2;
        if (str != null) {
            ConfigValues configValues2 = configSettings2.primaryStore.getCurrent();
            if (configValues2 != null) {
                // The listener set is locked while it is walked, and each listener is notified
                // through the settings executor of the key read from the primary store.
                synchronized (configSettings2.listeners) {
                    for (ConfigListener listener : (HashSet<ConfigListener>) configSettings2.listeners) {
                        configSettings2.executor.execute(new ListenerNotifier(listener, key, configValues2, 1));
                    }
                }
            }
            typedValue2 = new TypedValue2(str, 2);
        } else {
            ConfigValues configValues3 = configSettings2.secondaryStore.getCurrent();
            String fallback;
            if (configValues3 != null) {
                try {
                    fallback = configValues3.configs.getString(key);
                } catch (JSONException e) {
                    fallback = null;
                }
            } else {
                fallback = null;
            }
            if (fallback != null) {
                typedValue2 = new TypedValue2(fallback, 1);
            } else {
                typedValue2 = new TypedValue2("", 0);
            }
        }
        // Only values from the primary store are returned
        if (typedValue2.kind == 2) {
            return typedValue2;
        }
        return null;
    }

    /**
     * A value that asBoolean cannot convert is logged and gives null, the same result as a missing
     * key.
     */
    public final Boolean getBoolean(String key) {
        TypedValue2 value = getValue(key);
        if (value != null) {
            try {
                return value.asBoolean();
            } catch (IllegalArgumentException err) {
                ErrorLogger.log(err);
                return null;
            }
        }
        return null;
    }

    /** getBoolean in the index form Kotlin readers use (remoteConfig["enable_http_cache"]). */
    public final Boolean get(String key) {
        return getBoolean(key);
    }

    /** Same as getBoolean; flag readers call this one. */
    public final Boolean getFlag(String key) {
        return getBoolean(key);
    }

    /** The comma-separated value as ints: see DialogHelpers.getIntList. */
    public final List<Integer> parseIntList(String key) {
        return DialogHelpers.getIntList(this, key);
    }

    /**
     * Returns null when the key is absent and an empty list for an empty value. Otherwise the
     * value is split on commas, so "a,b" gives [a, b].
     */
    public final List getStringList(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        if (value.length() == 0) {
            return EmptyLists.INSTANCE;
        }
        return TextSplitter.split(value, new String[]{","});
    }
}
