/*
 * Every method forwards to the one shared reader and advances it, so callers must follow the
 * JSON's own nesting: for example beginObject, then a nextName and a value for each field while
 * hasNext, then endObject.
 */
package app.launcher;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The JSON reader the type adapters read from: Gson's streaming reader, with peek answering the
 * token kind as a number (BEGIN_ARRAY 1 ... NULL 9, END_DOCUMENT 10) and read failures surfacing
 * unchecked.
 */
public final class ViewInfo {
    public final JsonReader reader;

    public ViewInfo(JsonReader reader) {
        this.reader = reader;
    }

    /** The kind of the next token: its JsonToken ordinal plus one (NULL is 9). */
    public int peek() {
        try {
            // Peeking does not consume the token; for example a string value is JsonToken STRING,
            // ordinal 5, so this returns 6.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            // The checked IOException is wrapped unchecked with the IOException kept as its cause,
            // so the type adapters need no throws clauses; every method below does the same.
            throw new JsonIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            // False once the current array or object has no more elements, which is when endArray
            // or endObject must follow.
            return reader.hasNext();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public int nextInt() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void skipValue() {
        try {
            // Consumes the whole next value, nested arrays and objects included, so a reader can
            // pass over fields it does not know.
            reader.skipValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
