package app.launcher;

import java.io.IOException;

/**
 * Writes a plain value as itself into the JSON value context: kind 0 a String, kind 1 a Boolean
 * (the default value writers TypeAdapters registers).
 */
public final class PrimitiveEncoder implements Trackable {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    public final void serialize(Object value, Object context) throws IOException {
        FetchBuilder output = (FetchBuilder) context;
        if (this.kind == 0) {
            output.setCacheKey((String) value);
        } else {
            output.setFetchEnabled((Boolean) value);
        }
    }
}
