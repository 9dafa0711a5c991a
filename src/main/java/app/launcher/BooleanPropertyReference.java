package app.launcher;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Kotlin's reference to a mutable member property (the metadata of a delegated property), under
 * the name its users give it; the three-argument form passes no flags.
 */
public class BooleanPropertyReference extends MutablePropertyReference1Impl {
    public BooleanPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
