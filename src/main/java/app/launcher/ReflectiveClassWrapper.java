package app.launcher;

import java.lang.reflect.Constructor;

/**
 * A class with its no-argument constructor, looked up once; a class without one fails the lookup
 * with NoSuchMethodException.
 */
public class ReflectiveClassWrapper {
    public final Class cls;
    public final Constructor constructor;

    public ReflectiveClassWrapper(Class cls) throws NoSuchMethodException {
        this.cls = cls;
        this.constructor = cls.getDeclaredConstructor();
    }
}
