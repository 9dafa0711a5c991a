/*
 * A settings store that keeps Operator values in three case-insensitive TreeMaps. putStringValue
 * sorts each value into exactly one map according to its properties, and each getter reads only
 * one map. A lookup therefore finds a value only if it was stored in that getter's map. of builds
 * a registry from map entries, and the boolean checks delegate to SettingsDefaults.
 */
package app.launcher;

import java.util.Arrays;

import java.util.Map;
import java.util.TreeMap;

public class ItemRegistry implements SettingsStore {

    final Map<String, Operator> primaryEntries;
    final Map<String, Operator> secondaryEntries;
    final Map<String, Operator> otherEntries;

    public ItemRegistry() {
        super();
        // With CASE_INSENSITIVE_ORDER, keys such as "Key" and "key" address the same entry.
        this.primaryEntries = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.secondaryEntries = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.otherEntries = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    }

    public static SettingsStore of(Map.Entry<String, Operator> ... entries) {
        ItemRegistry registry = new ItemRegistry();
        Arrays.stream(entries).forEach(new ForwardingConsumer(1, registry));
        return registry;
    }

    private static void putEntry(SettingsStore store, Map.Entry entry) {
        String key = (String)entry.getKey();
        Operator value = (Operator)entry.getValue();
        store.putStringValue(key, value);
    }

    public static void addEntry(ItemRegistry registry, Map.Entry entry) {
        putEntry(registry, entry);
    }

    @Override
    public final boolean hasKey(String key) {
        return SettingsDefaults.hasKey(this, key);
    }

    @Override
    public Operator getStringValue(String key) {
        return this.secondaryEntries.get(key);
    }

    @Override
    public final boolean getBooleanValue(String key) {
        return SettingsDefaults.getBooleanValue(this, key);
    }

    @Override
    public final boolean isEnabledKey(String key) {
        return SettingsDefaults.isEnabledKey(this, key);
    }

    @Override
    public Operator getStringOrNull(String key) {
        return this.otherEntries.get(key);
    }

    @Override
    public Operator getStringOrDefault(String key) {
        return this.primaryEntries.get(key);
    }

    @Override
    public void putStringValue(String key, Operator value) {
        // The checks run in order, so a value that is both left-associative and ordered goes to
        // primaryEntries. Reusing a key with a value that lands in a different map leaves the old
        // entry in place, so both maps then hold that key.
        if (value.isLeftAssociative()) {
            this.primaryEntries.put(key, value);
            return;
        }
        if (value.isOrdered()) {
            this.secondaryEntries.put(key, value);
            return;
        }
        this.otherEntries.put(key, value);
    }
}
