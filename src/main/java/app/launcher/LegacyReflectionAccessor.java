package app.launcher;

import java.lang.reflect.AccessibleObject;

/**
 * ReflectionAccessor for Java versions before 9 (Android included): setAccessible always works.
 */
public final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
