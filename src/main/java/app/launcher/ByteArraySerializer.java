/*
 * Serializes byte arrays one element at a time through kotlinx.serialization; the shared INSTANCE
 * uses ByteSerializer for the elements. For decoding, toBuilder wraps an existing array in a
 * ByteArrayBuilder with its position at the end, and readElement appends one decoded byte for each
 * index. For encoding, writeContent writes the first size bytes, each with its index.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder composite, int index, Object value) {
        ByteArrayBuilder builder = (ByteArrayBuilder) value;
        byte element = composite.decodeByteElement(this.descriptor, index);
        // Capacity is grown before the write so that data[pos] stays in range. The position is
        // read first and then incremented, so the byte goes into the old slot.
        BuilderSupport.ensureCapacity(builder);
        byte[] data = builder.data;
        int pos = builder.position;
        builder.position++;
        data[pos] = element;
    }

    @Override
    public final Object emptyBuilder() {
        return new byte[0];
    }

    @Override
    public final int sizeOf(Object collection) {
        byte[] data = (byte[]) collection;
        return data.length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object collection, int size) {
        byte[] data = (byte[]) collection;
        // Only the first size entries are written, so size must not be larger than data.length.
        for (int i = 0; i < size; i++) {
            encoder.encodeByteElement(this.descriptor, i, data[i]);
        }
    }

    @Override
    public final Object toBuilder(Object collection) {
        byte[] data = (byte[]) collection;

        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.data = data;
        // Setting the position to the array length makes the next decoded element go after the
        // existing bytes rather than overwrite them.
        builder.position = data.length;
        builder.ensureCapacity(10);

        return builder;
    }

    public ByteArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
