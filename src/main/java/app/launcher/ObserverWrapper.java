/*
 * Adapts a one-argument function into a LiveData Observer, so each value passed to onChanged goes
 * straight to the wrapped function. The same function is returned by getValue, and equals and
 * hashCode both depend on it alone. Two wrappers around equal functions therefore compare equal
 * and hash alike. The kind field only changes how equals compares, and every other method behaves
 * the same for all kinds.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, FunctionHolder {
    // Selects which comparison equals() uses.
    public final int kind;
    /**
     * Must not be null: hashCode, onChanged and each equals branch except kind 1 call methods on
     * it directly.
     */
    public final UnaryFunction value;

    public ObserverWrapper(int i, UnaryFunction function) {
        this.kind = i;
        this.value = function;
    }

    /** Wraps any other one-argument function, held through a UnaryFunctionAdapter. */
    public ObserverWrapper(int i, Function1 function) {
        // A Function1 that is already a UnaryFunction is stored as is; anything else is stored as
        // its adapter, not as the original function.
        this(i, function instanceof UnaryFunction ? (UnaryFunction) function : new UnaryFunctionAdapter(function));
    }

    /** Wraps a one-argument function with the null-safe comparison (kind 1), as the Kotlin pages call it. */
    public ObserverWrapper(Function1 function) {
        this(1, function);
    }

    /**
     * Only objects that are both a Observer and a FunctionHolder can be equal; anything else,
     * including null, gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = this.kind;
        boolean equals = false;
        switch (i) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equals = this.value.equals(((FunctionHolder) obj).getValue());
                }
                return equals;
            // Kind 1 compares through EqualityUtils.areEqual, while every other kind calls equals
            // on the wrapped function directly.
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equals = EqualityUtils.areEqual(this.value, ((FunctionHolder) obj).getValue());
                }
                return equals;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equals = this.value.equals(((FunctionHolder) obj).getValue());
                }
                return equals;
            // Any kind other than 0, 1 or 2, including negative values, uses the same direct
            // comparison as kinds 0 and 2.
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equals = this.value.equals(((FunctionHolder) obj).getValue());
                }
                return equals;
        }
    }

    /**
     * Returns the wrapped function whatever the kind.
     */
    @Override
    public final UnaryFunction getValue() {
        int i = this.kind;
        UnaryFunction it = this.value;
        switch (i) {
            case 0:
                return it;
            case 1:
                return it;
            case 2:
                return it;
            default:
                return it;
        }
    }

    /**
     * Only the wrapped function is hashed, because equals ignores both kinds; wrappers of
     * different kinds around one function must hash alike.
     */
    @Override
    public final int hashCode() {
        int i = this.kind;
        switch (i) {
            case 0:
                return this.value.hashCode();
            case 1:
                return this.value.hashCode();
            case 2:
                return this.value.hashCode();
            default:
                return this.value.hashCode();
        }
    }

    /**
     * Each change goes to the wrapped function unchanged, and the function's result is discarded.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        UnaryFunction function = this.value;
        switch (i) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
