package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Shared lazy values: EMPTY is already computed and holds Unit, for readers that want a Lazy but
 * no value.
 */
public final class LazyValues {
    public static final Lazy EMPTY = LazyKt.lazyOf(Unit.INSTANCE);

    private LazyValues() {
    }
}
