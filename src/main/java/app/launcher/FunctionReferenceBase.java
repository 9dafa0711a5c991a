package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin function reference (kotlin.jvm.internal.FunctionReferenceImpl) under the app's name. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference; the last argument (the adapted-reference marker) has no use here. */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
