/*
 * Base class for lambdas on Continuation2 that reports the int passed at construction as their
 * arity. toString defers to the parent while a completion is set and otherwise renders the lambda
 * through Kotlin's Reflection.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends Continuation2 implements FunctionBase {
    public final int code;

    public SuspendLambda(int i, Continuation completion) {
        super(completion);
        this.code = i;
    }

    @Override
    public final int getArity() {
        return this.code;
    }

    @Override
    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        return Reflection.renderLambdaToString(this);
    }
}
