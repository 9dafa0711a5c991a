package app.launcher;

import kotlin.collections.ArrayDeque;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class Drawer  {
    public static final ForwardingWrapper DEFAULT = new ForwardingWrapper(new JsonSettings(false, false, false, false, 3));
    public final JsonSettings configuration;
    public final ConcurrentMapHolder charArrayPool;

    public Drawer(JsonSettings configuration) {
        kotlinx.serialization.modules.SerializersModule module = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
        this.configuration = configuration;
        this.charArrayPool = new ConcurrentMapHolder(0);
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        JsonTextWriter writer = new JsonTextWriter('\u0000', 6);
        CharArrayPool pool = CharArrayPool.DEFAULT;
        char[] buffer;
        // Reuse a pooled char buffer when one is available.
        synchronized (pool) {
            ArrayDeque arrays = pool.state;
            char[] pooled = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
            buffer = null;
            if (pooled != null) {
                pool.recursionDepth -= pooled.length;
                buffer = pooled;
            }
        }
        if (buffer == null) {
            buffer = new char[128];
        }
        writer.chars = buffer;
        try {
            WriteMode mode = WriteMode.OBJ;
            Encoder[] modeEncoders = new Encoder[WriteMode.values().length];
            JsonCharWriter output = new JsonCharWriter(writer);
            (new Encoder(output, this, mode, modeEncoders)).encode(serializer, value);
            return writer.toString();
        } finally {
            writer.release();
        }
    }

    public final <T> T decodeFromString(String string, KSerializer<T> serializer) {
        JsonStringReader reader = new JsonStringReader(string);
        SerialDescriptor descriptor = serializer.getDescriptor();
        WriteMode mode = WriteMode.OBJ;
        Object result = (new Decoder(this, mode, reader, descriptor, null)).decode(serializer);
        if (reader.peekToken() == 10) {
            return (T) result;
        } else {
            JsonStringReader.fail(reader, "Expected EOF after parsing, but had " + string.charAt(reader.position - 1) + " instead", 0, null, 6);
            throw null;
        }
    }

    /** The value the serializer reads from the JSON text; the name the response parsers call. */
    public final <T> T decode(String string, KSerializer<T> serializer) {
        return decodeFromString(string, serializer);
    }
}
