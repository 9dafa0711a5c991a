/*
 * Mutable builder that collects the fields of a DataSpec and builds one. build fails when uri is
 * unset, and the other fields keep their Java defaults of 0 or null.
 */
package app.launcher;

import android.net.Uri;

import java.util.Map;

public final class DataSpecBuilder {
    public long absoluteStart;
    public long length;
    public long position;
    public Uri uri;

    public final DataSpec build() {
        androidx.media3.common.util.Assertions.checkStateNotNull(this.uri, "The uri must be set.");
        // The arguments are positional, so their order must match the DataSpec constructor.
        return new DataSpec(this.uri, this.length, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position, this.absoluteStart, this.key, this.flags);
    }

    public byte[] httpBody;
    public Map httpRequestHeaders;
    public int flags;
    public String key;
    public int httpMethod;
}
