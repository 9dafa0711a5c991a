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
        EmptyMarker secondSupplier = new EmptyMarker(0);
        secondType = LazyKt.lazy(secondSupplier);
    }
}
