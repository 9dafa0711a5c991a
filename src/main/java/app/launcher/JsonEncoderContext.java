/*
 * Encodes Java values as JSON through an Android JsonWriter, for callers that write named fields
 * through the add methods or bare values through setFetchEnabled and setCacheKey. Named values go
 * through addKeyValue, which applies the ignore-nulls rule, and values end in appendValue, which
 * dispatches on runtime type and recurses into arrays, collections and maps. Objects with no
 * built-in form go to encoders looked up by class in the two maps, or to the fallback encoder, and
 * each of them receives this same context, so nested values share the one writer. checkActive
 * guards many writes against use of a context that is no longer active.
 */
package app.launcher;

import com.google.firebase.encoders.proto.ProtoEnum;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonEncoderContext implements SerializerOutput, FetchBuilder {
    /**
     * Wraps the Writer passed to the constructor; nothing here flushes or closes it.
     */
    public final JsonWriter writer;
    /**
     * Set to true in the constructor and never changed here, so checkActive passes for this
     * context.
     */
    public final boolean active;
    public final Map valueEncoders;
    public final Map objectEncoders;
    public final TypeWriter fallbackEncoder;
    /**
     * Applies only to named values from addKeyValue, map entries included; null elements inside
     * arrays and collections are still written as null.
     */
    public final boolean ignoreNulls;

    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackTypeWriter fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNullValues;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final SerializerOutput add(FieldName name, double value) throws IOException {
        String fieldName = name.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(fieldName);
        this.checkActive();
        // Android's JsonWriter rejects NaN and infinite doubles with IllegalArgumentException
        // unless it is lenient, and this writer is never set lenient.
        writer.value(value);
        return this;
    }

    @Override
    public final SerializerOutput add(FieldName name, int value) throws IOException {
        String fieldName = name.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(fieldName);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final SerializerOutput add(FieldName name, long value) throws IOException {
        String fieldName = name.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(fieldName);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final SerializerOutput add(FieldName name, Object value) throws IOException {
        this.addKeyValue(name.name, value);
        return this;
    }

    @Override
    public final SerializerOutput add(FieldName name, boolean value) throws IOException {
        String fieldName = name.name;
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.name(fieldName);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final FetchBuilder setFetchEnabled(boolean value) throws IOException {
        // Writes a bare value with no name before it, so it is only valid where JsonWriter expects
        // a value, such as after a name or inside an array.
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.value(value);
        return this;
    }

    @Override
    public final FetchBuilder setCacheKey(String keyId) throws IOException {
        this.checkActive();
        JsonWriter writer = this.writer;
        writer.value(keyId);
        return this;
    }

    public final JsonEncoderContext addKeyValue(String key, Object value) throws IOException {
        // With ignoreNulls a null value drops both the name and the value, so a map entry "a"
        // mapped to null encodes as {}; otherwise the name is written and followed by null.
        if (this.ignoreNulls) {
            if (value == null) {
                return this;
            } else {
                this.checkActive();
                JsonWriter writer = this.writer;
                writer.name(key);
                this.appendValue(value);
                return this;
            }
        } else {
            this.checkActive();
            JsonWriter writer = this.writer;
            writer.name(key);
            if (value == null) {
                writer.nullValue();
                return this;
            } else {
                this.appendValue(value);
                return this;
            }
        }
    }

    public final JsonEncoderContext appendValue(Object value) throws IOException {
        JsonWriter writer = this.writer;
        if (value == null) {
            writer.nullValue();
            return this;
        } else if (value instanceof Number) {
            writer.value((Number)value);
            return this;
        } else {
            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    this.checkActive();
                    byte[] bytes = (byte[])value;
                    // Flag 2 is Base64.NO_WRAP, so a byte array becomes one string with no line
                    // breaks, e.g. bytes 1, 2, 3 give "AQID".
                    String encoded = Base64.encodeToString(bytes, 2);
                    writer.value(encoded);
                } else {
                    // Other arrays become JSON arrays, with primitive elements written directly
                    // and object elements recursing, e.g. int[]{1,2} gives [1,2].
                    writer.beginArray();
                    if (value instanceof int[]) {
                        int[] ints = (int[])value;
                        int length = ints.length;

                        for(int i = 0; i < length; ++i) {
                            int v = ints[i];
                            writer.value(v);
                        }
                    } else if (value instanceof long[]) {
                        long[] longs = (long[])value;
                        int length = longs.length;

                        for(int i = 0; i < length; ++i) {
                            long v = longs[i];
                            this.checkActive();
                            writer.value(v);
                        }
                    } else if (value instanceof double[]) {
                        double[] doubles = (double[])value;
                        int length = doubles.length;

                        for(int i = 0; i < length; ++i) {
                            double v = doubles[i];
                            writer.value(v);
                        }
                    } else if (value instanceof boolean[]) {
                        boolean[] booleans = (boolean[])value;
                        int length = booleans.length;

                        for(int i = 0; i < length; ++i) {
                            boolean v = booleans[i];
                            writer.value(v);
                        }
                    } else if (value instanceof Number[]) {
                        Number[] numbers = (Number[])value;
                        int length = numbers.length;

                        for(int i = 0; i < length; ++i) {
                            Number v = numbers[i];
                            this.appendValue(v);
                        }
                    } else {
                        Object[] objects = (Object[])value;
                        int length = objects.length;

                        for(int i = 0; i < length; ++i) {
                            Object v = objects[i];
                            this.appendValue(v);
                        }
                    }

                    writer.endArray();
                }

                return this;
            } else if (value instanceof Collection) {
                Collection collection = (Collection)value;
                writer.beginArray();
                Iterator iterator = collection.iterator();

                while(iterator.hasNext()) {
                    Object v = iterator.next();
                    this.appendValue(v);
                }

                writer.endArray();
                return this;
            } else if (value instanceof Map) {
                // Map entries go through addKeyValue, so the ignoreNulls rule applies to them and
                // each key must be a String.
                Map m = (Map)value;
                writer.beginObject();
                Iterator entries = m.entrySet().iterator();

                while(entries.hasNext()) {
                    Map.Entry e = (Map.Entry)entries.next();
                    Object k = e.getKey();
                    Object v = e.getValue();

                    try {
                        this.addKeyValue((String)k, v);
                    } catch (ClassCastException cause) {
                        String message = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", k, k.getClass());
                        throw new EncodingException(message, cause);
                    }
                }

                writer.endObject();
                return this;
            } else {
                // Encoders are found by the exact runtime class, so a subclass of a registered
                // type does not match and falls through to the later checks.
                TypeWriter objectEncoder = (TypeWriter) this.objectEncoders.get(value.getClass());
                if (objectEncoder != null) {
                    // The encoder receives this context as its SerializerOutput, inside braces
                    // opened and closed here.
                    writer.beginObject();
                    objectEncoder.encode(value, (SerializerOutput) this);
                    writer.endObject();
                    return this;
                } else {
                    Trackable valueEncoder = (Trackable) this.valueEncoders.get(value.getClass());
                    if (valueEncoder != null) {
                        // Unlike the object encoder, a value encoder gets no surrounding braces
                        // and is handed this context itself.
                        valueEncoder.serialize(value, this);
                        return this;
                    } else if (value instanceof Enum) {
                        // ProtoEnum values are written as their number, and other enums as their
                        // constant name.
                        if (value instanceof ProtoEnum) {
                            this.checkActive();
                            int n = ((ProtoEnum) value).getNumber();
                            writer.value(n);
                        } else {
                            String name = ((Enum<?>) value).name();
                            this.checkActive();
                            writer.value(name);
                        }

                        return this;
                    } else {
                        writer.beginObject();
                        // Anything still unmatched goes to the fallback encoder, wrapped in an
                        // object the same way as registered object encoders.
                        this.fallbackEncoder.encode(value, this);
                        writer.endObject();
                        return this;
                    }
                }
            }
        }
    }
}
