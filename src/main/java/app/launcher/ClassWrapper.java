/*
 * Final subclass of ReflectiveClassWrapper; construction passes on the superclass's
 * NoSuchMethodException.
 */
package app.launcher;

public final class ClassWrapper extends ReflectiveClassWrapper {
    public ClassWrapper(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
