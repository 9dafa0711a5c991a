package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads a value from the reader's JSON text (in kotlinx's StreamingJsonDecoder place): the
 * whole input is decoded by kotlinx-serialization's Json with the Drawer's configuration, and the
 * reader is then at its end.
 */
public final class Decoder {
    public final Drawer json;
    public final WriteMode mode;
    public final JsonStringReader reader;
    public final SerialDescriptor descriptor;

    public Decoder(Drawer json, WriteMode mode, JsonStringReader reader, SerialDescriptor descriptor, Object discriminatorHolder) {
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    public final Object decode(KSerializer serializer) {
        String text = this.reader.source.substring(this.reader.position);
        Object value = JsonEngines.forSettings(this.json.configuration).decodeFromString(serializer, text);
        this.reader.position = this.reader.source.length();
        return value;
    }
}
