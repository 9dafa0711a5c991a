package app.launcher;

import java.io.IOException;

/**
 * Where an encoder writes one object's named fields; each add returns the same output so calls
 * can be chained.
 */
public interface SerializerOutput {
    SerializerOutput add(FieldName name, double value) throws IOException;

    SerializerOutput add(FieldName name, int value) throws IOException;

    SerializerOutput add(FieldName name, long value) throws IOException;

    SerializerOutput add(FieldName name, Object value) throws IOException;

    SerializerOutput add(FieldName name, boolean value) throws IOException;
}
