package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UsageTypeConstants {
    public static final Lazy firstType;
    public static final Lazy secondType;

    static {
        // Both values are built lazily on first access.
        firstType = LazyKt.lazy(new LazyFactory2(29));
        // The second list has no entries here (LazyFactory2 case 25 fails on any item it finds).
        kotlin.jvm.functions.Function0 secondSupplier = kotlin.collections.CollectionsKt::emptyList;
        secondType = LazyKt.lazy(secondSupplier);
    }
}
