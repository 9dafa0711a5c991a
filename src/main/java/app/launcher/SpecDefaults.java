package app.launcher;

public abstract class SpecDefaults {
    public static final LazyValue3 DEFAULT = new LazyValue3(new IndexedInitializer(29));
}
