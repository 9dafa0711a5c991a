package app.launcher;

public final class ConfigHolder implements java.io.Serializable {
    public final Source2 payload;

    /** The value the coroutines hand through this holder (set and read in place, like a Ref). */
    public Object value;

    public ConfigHolder(Source2 payload) {
        this.payload = payload;
    }

    /** An empty holder for a value to be set later. */
    public ConfigHolder() {
        this.payload = null;
    }
}
