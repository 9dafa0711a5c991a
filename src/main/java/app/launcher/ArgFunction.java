package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function as its implementers write it: invoke hands on to call.
 */
public interface ArgFunction extends Function1 {
    Object call(Object value);

    @Override
    default Object invoke(Object value) {
        return call(value);
    }
}
