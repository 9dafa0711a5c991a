package app.launcher;

/**
 * What is known about one load when its events are reported: the source spec it read, when the
 * load reports it.
 */
public final class LoadInfo {
    /** Guards the id counter of the loads. */
    public static final Object LOCK = new Object();

    public final DataSpec spec;

    public LoadInfo() {
        this(null);
    }

    public LoadInfo(DataSpec spec) {
        this.spec = spec;
    }
}
