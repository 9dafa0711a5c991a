package app.launcher;

import java.util.Map;
import java.util.TreeMap;

public class NameRegistry implements Registry {
    /**
     * Names compare case-insensitively, so "Foo" and "foo" share one entry and a later register
     * replaces it.
     */
    private final Map<String, Value> registry = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public void register(String name, Value primitive) {
        registry.put(name, primitive);
    }

    @Override
    public Value lookup(String name) {
        // Returns null for a name never registered.
        return registry.get(name);
    }
}
