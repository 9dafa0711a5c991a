package app.launcher;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes a tree of JsonValue nodes to a JSON stream (Gson's JSON element type adapter, for the
 * app's copy of the element classes): primitives as their value, arrays element by element.
 */
public final class JsonAdapters {

    /** The one writer; it keeps no state. */
    public static final JsonAdapters INSTANCE = new JsonAdapters();

    public static void write(JsonWriter out, JsonValue value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof PresentValue) {
            PresentValue primitive = (PresentValue) value;
            if (primitive.value instanceof Number) {
                out.value(primitive.getNumber());
            } else if (primitive.value instanceof Boolean) {
                out.value(primitive.getBoolean());
            } else {
                out.value(primitive.getString());
            }
        } else if (value instanceof CompositeElement) {
            out.beginArray();
            for (Object element : (CompositeElement) value) {
                write(out, (JsonValue) element);
            }
            out.endArray();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
