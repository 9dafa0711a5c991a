package app.launcher;

import kotlin.jvm.internal.PropertyReference;

/**
 * Kotlin's PropertyReference (a compiled property reference), under the name its subclasses
 * extend.
 */
public abstract class ReflectiveMember extends PropertyReference {
    public ReflectiveMember(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
