package app.launcher;

/**
 * Key-based settings access returning Operator wrappers for string entries.
 */
public interface SettingsStore {
    boolean getBooleanValue(String str);

    Operator getStringOrDefault(String str);

    Operator getStringOrNull(String str);

    Operator getStringValue(String str);

    boolean hasKey(String str);

    boolean isEnabledKey(String str);

    void putStringValue(String str, Operator storedValue);
}
