/*
 * Encodes and decodes int arrays through PrimitiveArraySerializer hooks, using one shared instance
 * built on the library IntSerializer. writeContent emits elements one at a time, sizeOf reports
 * the array length, and toBuilder wraps an existing array so readElement can append decoded
 * elements.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer instance = new IntArraySerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE);

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object builder) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) builder;
        // Each element is decoded with this serializer's descriptor at the given index before
        // being stored.
        int value = compositeDecoder.decodeIntElement(descriptor, index);
        BuilderSupport.checkBuilder(intArrayBuilder);
        int[] data = intArrayBuilder.data;
        // position is both the count of filled slots and the next free slot: the value goes at the
        // old position, which is then advanced by one.
        int position = intArrayBuilder.position;
        intArrayBuilder.position = position + 1;
        data[position] = value;
    }

    @Override
    public final Object emptyBuilder() {
        int[] values = new int[0];
        return values;
    }

    @Override
    public final int sizeOf(Object holder) {
        return ((int[]) holder).length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object holder, int size) {
        int[] values = ((int[]) holder);
        // Only the first size elements are written, each with its own array index as the element
        // index; a size above the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeIntElement(descriptor, i, values[i]);
        }
    }

    @Override
    public final Object toBuilder(Object holder) {
        final int[] values = ((int[]) holder);
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        // The given array itself becomes the builder's storage, and position is set to its length,
        // so readElement appends after the existing contents.
        intArrayBuilder.data = values;
        intArrayBuilder.position = values.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }
}
