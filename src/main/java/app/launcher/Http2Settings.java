package app.launcher;

/**
 * HTTP/2 connection settings: ten slots, with a bit in flags marking each slot that holds a value.
 */
public final class Http2Settings {
    public static final int HEADER_TABLE_SIZE = 1;
    public static final int ENABLE_PUSH = 2;
    public static final int MAX_CONCURRENT_STREAMS = 4;
    public static final int MAX_FRAME_SIZE = 5;
    public static final int MAX_HEADER_LIST_SIZE = 6;
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int COUNT = 10;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int flags;
    public final int[] values = new int[COUNT];

    /**
     * Stores value in slot id; ids outside the ten slots are ignored.
     */
    public final Http2Settings set(int id, int value) {
        if (id >= 0 && id < this.values.length) {
            this.flags |= 1 << id;
            this.values[id] = value;
        }
        return this;
    }

    public final boolean isSet(int id) {
        return (this.flags & (1 << id)) != 0;
    }

    public final int get(int id) {
        return this.values[id];
    }

    public final int size() {
        return Integer.bitCount(this.flags);
    }

    public final int initialWindowSize() {
        return (this.flags & (1 << INITIAL_WINDOW_SIZE)) != 0 ? this.values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
