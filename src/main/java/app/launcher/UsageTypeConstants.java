package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UsageTypeConstants {
    public static final Lazy firstType;
    public static final Lazy secondType;

    static {
        // Both values are built lazily on first access.
        LazyFactory2 firstSupplier = new LazyFactory2(29);
        firstType = LazyKt.lazy(firstSupplier);
        // The second list has no entries here (LazyFactory2 case 25 fails on any item it finds).
        kotlin.jvm.functions.Function0 secondSupplier = kotlin.collections.CollectionsKt::emptyList;
        secondType = LazyKt.lazy(secondSupplier);
    }
}
