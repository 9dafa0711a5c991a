package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The hidden SQLiteDatabase.getThreadSession method (ProviderFactory2 kind 19), resolved once on
 * first use; ProviderFactory2 kind 20 looks up beginTransaction on its return type.
 */
public final class ThreadSessionMethod {
    public static final Lazy lazyMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory2(19));

    private ThreadSessionMethod() {
    }
}
