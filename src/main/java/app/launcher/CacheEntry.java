/*
 * Mutable record of kind, URL and timestamp; the no-arg constructor leaves 0, null and 0.
 */
package app.launcher;

import java.net.URL;

public final class CacheEntry {

    public int kind;
    public Object url;
    public long timestamp;

    public CacheEntry() {}

    public CacheEntry(final int kind, final URL url, final long timestamp) {
        this.kind = kind;
        this.url = url;
        this.timestamp = timestamp;
    }

}
