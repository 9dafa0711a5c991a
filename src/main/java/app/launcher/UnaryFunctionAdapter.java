package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function of another of Kotlin's function types seen as a UnaryFunction; it
 * calls, equals and hashes as the function it holds, so observers wrapping the same function
 * still match.
 */
public final class UnaryFunctionAdapter implements UnaryFunction {
    public final Function1 function;

    public UnaryFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        return function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnaryFunctionAdapter) {
            return function.equals(((UnaryFunctionAdapter) other).function);
        }
        return function.equals(other);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
