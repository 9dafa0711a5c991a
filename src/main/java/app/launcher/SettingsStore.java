package app.launcher;

/**
 * Key-based settings access returning StoredValue wrappers for string entries.
 */
public interface SettingsStore {
    boolean getBooleanValue(String str);

    StoredValue getStringOrDefault(String str);

    StoredValue getStringOrNull(String str);

    StoredValue getStringValue(String str);

    boolean hasKey(String str);

    boolean isEnabledKey(String str);

    void putStringValue(String str, StoredValue storedValue);
}
