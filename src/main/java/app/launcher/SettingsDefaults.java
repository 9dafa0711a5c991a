package app.launcher;

/**
 * The default lookups of an operator dictionary (SettingsStore, EvalEx's OperatorDictionaryIfc):
 * whether a prefix, postfix or infix operator is registered under a name.
 */
public final class SettingsDefaults {

    /** A prefix operator is registered under the name. */
    public static boolean hasKey(SettingsStore store, String key) {
        return store.getStringOrDefault(key) != null;
    }

    /** A postfix operator is registered under the name. */
    public static boolean getBooleanValue(SettingsStore store, String key) {
        return store.getStringValue(key) != null;
    }

    /** An infix operator is registered under the name. */
    public static boolean isEnabledKey(SettingsStore store, String key) {
        return store.getStringOrNull(key) != null;
    }
}
