package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SpecDefaults {
    public static final Lazy DEFAULT = LazyKt.lazy(new IndexedInitializer(29));
}
