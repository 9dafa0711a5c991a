/*
 * Chooses one ReflectionAccessor subclass once, when the class loads, from the Java major version
 * that Gson reports. It exposes the choice as the shared impl, whose makeAccessible each subclass
 * supplies.
 */
package app.launcher;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor impl;

    // The implementation depends on the runtime's major version.
    static {
        ReflectionAccessor accessor;
        // Major version 8 or lower gets LegacyReflectionAccessor; 9 and up, for example 11, gets
        // ModernReflectionAccessor.
        if (com.google.gson.internal.JavaVersion.getMajorJavaVersion() < 9) {
            accessor = new LegacyReflectionAccessor();
        } else {
            accessor = new ModernReflectionAccessor();
        }
        impl = accessor;
    }

    public abstract void makeAccessible(final AccessibleObject object);
}
