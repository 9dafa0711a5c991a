package app.launcher;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Reference to a delegated var property of a class, as the delegate metadata arrays hold it. */
public class DelegatedPropertyRef extends MutablePropertyReference1Impl {
    public DelegatedPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
