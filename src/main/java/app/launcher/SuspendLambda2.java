package app.launcher;

/** Kotlin's compiled lambda base (kotlin.jvm.internal.Lambda), under the name its subclasses use. */
public abstract class SuspendLambda2 extends kotlin.jvm.internal.Lambda {
    public SuspendLambda2(int arity) {
        super(arity);
    }
}
