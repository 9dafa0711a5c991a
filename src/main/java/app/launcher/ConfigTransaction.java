package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Config entries by key; a changed value becomes visible only once committed.
 */
public final class ConfigTransaction {
    public final Map store = new HashMap();

    public void commit(ConfigValue value) {
        store.put(value.key, new ConfigEntry(value));
    }
}
