package app.launcher;

public abstract class UsageUnitNames {
    /**
     * Three unit-name keys held in fixed order.
     */
    public static final StateHolder2 units = StateHolder2.of("nm", "mm", "hd");
}
