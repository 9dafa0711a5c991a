/*
 * Base class for JSON values. Its typed getters throw UnsupportedOperationException, naming the
 * concrete class, unless a subclass overrides them. toString serializes the value through
 * JsonAdapters into a string.
 */
package app.launcher;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue {
    public String getString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter3 jsonWriter3 = new JsonWriter3(stringWriter);
            jsonWriter3.setLenient(true);
            JsonAdapters contextHolder = JsonAdapters.INSTANCE;
            JsonAdapters.write(jsonWriter3, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does no real I/O, so an IOException here is treated as impossible.
            throw new AssertionError(e);
        }
    }

    public long getLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
