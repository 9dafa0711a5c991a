package app.launcher;

/** Kotlin's compiled lambda base (kotlin.jvm.internal.Lambda), the base its subclasses extend. */
public abstract class SuspendLambda2 extends kotlin.jvm.internal.Lambda {
    public SuspendLambda2(int arity) {
        super(arity);
    }
}
