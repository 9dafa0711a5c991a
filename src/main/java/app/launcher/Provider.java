package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function (a lazy initializer, a DI provider, a deferred computation), under
 * the name its implementers declare. Each implementer overrides the method under the name it gives
 * the computation; the names fall through to one another, so invoke() and a call under any of
 * them reach the one that is overridden.
 */
public interface Provider extends Function0 {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return create();
    }

    default Object create() {
        return onAction();
    }

    default Object onAction() {
        return run();
    }

    default Object run() {
        return compute();
    }

    default Object compute() {
        return provide();
    }

    default Object provide() {
        return evaluate();
    }

    default Object evaluate() {
        return provideValue();
    }

    default Object provideValue() {
        return getForegroundInfo2();
    }

    default Object getForegroundInfo2() {
        return resolve();
    }

    default Object resolve() {
        return call();
    }

    default Object call() {
        throw new UnsupportedOperationException("Provider without a computation");
    }
}
