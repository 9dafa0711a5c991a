package app.launcher;

public abstract class UsageTypeConstants {
    public static final LazyValue3 firstType;
    public static final LazyValue3 secondType;

    static {
        // Both values are built lazily on first access.
        ValueSupplier firstSupplier = new ValueSupplier(29);
        firstType = new LazyValue3(firstSupplier);
        EmptyMarker secondSupplier = new EmptyMarker(0);
        secondType = new LazyValue3(secondSupplier);
    }
}
