/*
 * Abstract ReflectiveMember subtype that passes all five constructor arguments on unchanged.
 */
package app.launcher;

public abstract class ReflectiveAccessor extends ReflectiveMember {
    public ReflectiveAccessor(Object thisObj, Class scope, String name, String owner, int flags) {
        super(thisObj, scope, name, owner, flags);
    }
}
