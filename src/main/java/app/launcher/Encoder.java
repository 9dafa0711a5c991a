package app.launcher;

import kotlinx.serialization.KSerializer;

/**
 * Writes a value as JSON into Drawer's output (in kotlinx's StreamingJsonEncoder place): the
 * text comes from kotlinx-serialization's Json with the Drawer's configuration and goes to the
 * JsonTextWriter the output wraps.
 */
public final class Encoder {
    public final JsonCharWriter output;
    public final Drawer json;
    public final WriteMode mode;
    public final Encoder[] modeReuseCache;

    public Encoder(JsonCharWriter output, Drawer json, WriteMode mode, Encoder[] modeReuseCache) {
        this.output = output;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
    }

    public final void encode(KSerializer serializer, Object value) {
        String text = JsonEngines.forSettings(this.json.configuration).encodeToString(serializer, value);
        ((JsonTextWriter) this.output.target).write(text);
    }
}
