/*
 * Holds two process-wide constants: a value built lazily on first access and a shared marker
 * object.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedState3 {
    public static final Lazy CACHE = LazyKt.lazy((new LazyFactory2(9)));

    public static final StateMarker SENTINEL = new StateMarker();
}
