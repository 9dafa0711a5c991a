/*
 * Pairs a key with a fixed timestamp as a TimedBase; it has no fallback, so getFallback always
 * returns null.
 */
package app.launcher;

public final class TimedKey extends TimedBase {
    public final long timestamp;
    public final KeyRef key;

    public TimedKey(KeyRef key, long timestamp) {
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final KeyType getKey() {
        return key;
    }

    @Override
    public final KeyExtra getFallback() {
        return null;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }
}
