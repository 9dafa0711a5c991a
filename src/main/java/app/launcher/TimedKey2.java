/*
 * Immutable record pairing a RequestKey with an int index and a long timestamp.
 */
package app.launcher;

public final class TimedKey2 {

    public final RequestKey key;
    public final int index;
    public final long timestamp;

    public TimedKey2(RequestKey key, int index, long timestamp) {
        this.key = key;
        this.index = index;
        this.timestamp = timestamp;
    }

}
