package app.launcher;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda (a lambda class with its arity), the base its subclasses extend.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
