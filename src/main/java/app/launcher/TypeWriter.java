package app.launcher;

import java.io.IOException;

/**
 * Writes one object's fields into an encoder context (firebase-encoders' ObjectEncoder, as copied
 * into the app). Implementations name their one method encode, write, writeRequestLog or accept;
 * each name forwards to the next, so encode reaches whichever one a writer implements.
 */
public interface TypeWriter {
    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }

    default void write(Object value, Object context) throws IOException {
        writeRequestLog(value, context);
    }

    default void writeRequestLog(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) {
        throw new UnsupportedOperationException("No encoder for " + (value == null ? "null" : value.getClass().getName()));
    }
}
