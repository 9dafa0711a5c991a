package app.launcher;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Kotlin's reference to a class member property (what the compiler emits for a delegated
 * property's metadata); the three-argument form is a property of a class, not a top-level one.
 */
public class PropertyRefImpl extends PropertyReference1Impl {
    public PropertyRefImpl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public PropertyRefImpl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
