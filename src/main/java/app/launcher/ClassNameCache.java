package app.launcher;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap<>();

    /**
     * The key must also be a ClassBasedDeclarationContainer or the cast throws. Each name is cached per key after
     * the first lookup.
     */
    public static final String nameOf(KClass classKey) {
        String componentClassName = (String) nameCache.get(classKey);
        if (componentClassName == null) {
            componentClassName = ((ClassBasedDeclarationContainer) classKey).getJClass().getName();
            nameCache.put(classKey, componentClassName);
        }
        return componentClassName;
    }
}
