/*
 * A reflection-backed ConfigMarker that returns itself from self(). Its type name is the simple
 * class name of the inherited environment object, and get() always throws a NullPointerException.
 */
package app.launcher;

public final class ReflectiveInvoker extends ReflectionBase implements ReflectiveSource {
    @Override
    public final ConfigMarker self() {
        return this;
    }

    @Override
    public final Object getTypeName() {
        return this.environment.getClass().getSimpleName();
    }

    @Override
    public final Object get() {
        throw null;
    }

    public ReflectiveInvoker(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
