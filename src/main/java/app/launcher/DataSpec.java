package app.launcher;

import android.net.Uri;

import java.util.Map;

/**
 * Which data a data source is to open: the uri, the byte range (position, length; -1 length reads
 * to the end), the HTTP method, body and headers, a cache key and flags.
 */
public final class DataSpec {
    public final Uri uri;
    public final long length;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long absoluteStart;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, long length, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long absoluteStart, String key, int flags) {
        this.uri = uri;
        this.length = length;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.absoluteStart = absoluteStart;
        this.key = key;
        this.flags = flags;
    }
}
