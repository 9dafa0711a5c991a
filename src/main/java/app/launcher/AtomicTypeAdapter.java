package app.launcher;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Gson's TypeAdapter for the atomic values AtomicValueAdapter reads: writes an AtomicBoolean or AtomicInteger as its current value. */
public abstract class AtomicTypeAdapter extends TypeAdapter<Object> {
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value instanceof AtomicBoolean) {
            out.value(((AtomicBoolean) value).get());
        } else {
            out.value(((AtomicInteger) value).get());
        }
    }
}
