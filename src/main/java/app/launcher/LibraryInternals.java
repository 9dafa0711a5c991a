/*
 * Reflection helpers that read and write declared fields, call declared methods and constructors
 * after making them accessible, and load classes by name. Lookups go through getDeclared*, so the
 * owner passed in must be the class that declares the member; an inherited member is not found
 * through a subclass. Every reflective failure becomes an IllegalStateException carrying the owner
 * and member name. An exception thrown by the invoked code itself is passed on unwrapped if it is
 * unchecked and wrapped otherwise.
 */
package app.launcher;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches members of library classes that are not public (the fields and methods of AndroidX and
 * Material classes that the code copied from those libraries works on), by reflection, as
 * ViewTinter and VisibilityUtils reach the framework's.
 */
public final class LibraryInternals {

    private LibraryInternals() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object target, Class<?> owner, String name) {
        try {
            // The cast is unchecked, so a wrong T fails where the caller uses the value, not here;
            // for a static field, Field.get ignores target.
            return (T) field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // The types must match the declared parameter types exactly: an int parameter needs
            // int.class, not Integer.class.
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return (T) method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // This catch must precede the general one, since InvocationTargetException is a
            // ReflectiveOperationException; otherwise the method's own exception would be reported
            // as a lookup failure.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static <T> T construct(Class<T> owner, Class<?>[] types, Object... args) {
        try {
            Constructor<T> constructor = owner.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName(), e);
        }
    }

    /** The library class of that binary name, for classes the code cannot name (private or package-private nested classes). */
    public static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        // An Error is thrown here because the return type cannot carry it; a returned exception
        // lets callers write throw rethrow(...) so the compiler sees the branch end.
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
