package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap<>();

    /**
     * The key must also be a ClassProvider or the cast throws. Each name is cached per key after
     * the first lookup.
     */
    public static final String nameOf(ClassKey classKey) {
        String componentClassName = (String) nameCache.get(classKey);
        if (componentClassName == null) {
            componentClassName = ((ClassProvider) classKey).getComponentClass().getName();
            nameCache.put(classKey, componentClassName);
        }
        return componentClassName;
    }
}
