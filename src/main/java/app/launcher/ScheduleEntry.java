package app.launcher;

/** Unpacks a pair into an item and its name. */
public final class ScheduleEntry {
    public final SkuItem workId;
    public final String name;

    /**
     * Both casts throw ClassCastException if the pair holds other types.
     */
    public ScheduleEntry(StateHolder2 pair) {
        this.workId = (SkuItem) pair.primary;
        this.name = (String) pair.secondary;
    }
}
