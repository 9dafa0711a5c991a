package app.launcher;

/**
 * Marker interface; adds no members beyond BaseListener.
 */
public interface Trackable {
    /** Writes value into context, the value context of the JSON encoder (a FetchBuilder). */
    void serialize(Object value, Object context) throws java.io.IOException;
}
