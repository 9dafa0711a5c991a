package app.launcher;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Kotlin's AdaptedFunctionReference (a function reference adapted to another function type),
 * the base its subclasses extend.
 */
public abstract class AdaptedFunction extends AdaptedFunctionReference {
    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * extraFlags holds no reference data of its own; the reference keeps flags.
     */
    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
