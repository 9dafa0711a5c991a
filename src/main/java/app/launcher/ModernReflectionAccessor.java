package app.launcher;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * ReflectionAccessor for Java 9 and later, where the module system may refuse setAccessible: a
 * refusal is reported as a JsonIOException naming the member.
 */
public final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject object) {
        try {
            object.setAccessible(true);
        } catch (RuntimeException e) {
            // SecurityException, or the module system's InaccessibleObjectException on Java 9+.
            throw new JsonIOException("Gson couldn't modify fields for " + object
                    + "; write a custom type adapter or make the fields accessible", e);
        }
    }
}
