// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served): one stored set of config values.
package app.launcher;

import org.json.JSONObject;

public final class ConfigValues {

    /** The values by key, as the config server would send them. */
    public final JSONObject configs;

    public ConfigValues(JSONObject configs) {
        this.configs = configs;
    }
}
