package app.launcher;

import com.google.gson.stream.JsonWriter;
import java.io.Writer;

/** Gson's JSON stream writer, through which JsonValue.toString writes. */
public class JsonWriter3 extends JsonWriter {

    public JsonWriter3(Writer out) {
        super(out);
    }
}
