package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1). Implementations name their body invoke, apply or
 * describe; each name answers through the others, so one override is enough.
 */
public interface ObjectFunction extends Function1<Object, Object> {

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return describe(value);
    }

    default Object describe(Object value) {
        return invoke(value);
    }
}
