package app.launcher;

import com.google.gson.stream.JsonWriter;
import java.io.Writer;

/** Gson's JSON stream writer, under the name JsonValue.toString writes through. */
public class JsonWriter3 extends JsonWriter {

    public JsonWriter3(Writer out) {
        super(out);
    }
}
