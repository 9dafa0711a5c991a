/*
 * Serializes boolean arrays as a sequence of boolean elements on top of the primitive-array base
 * class. Writing walks the array element by element. Reading goes through a BooleanArrayList
 * builder, which toBuilder wraps around an existing array and readElement appends to.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer Instance = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder compositeDecoder, int index, Object listBuilder) {
        BooleanArrayList builder = (BooleanArrayList) listBuilder;

        boolean element = compositeDecoder.decodeBooleanElement(this.descriptor, index);
        BuilderSupport.ensureCapacity(builder);
        // Appends in arrival order. The decoded index addresses the decoder only, while the slot
        // written is the builder's current size, after ensureCapacity has made room.
        builder.values[builder.size++] = element;
    }

    @Override
    public final Object emptyBuilder() {
        return new boolean[0];
    }

    @Override
    public final int sizeOf(Object obj) {
        boolean[] array = (boolean[]) obj;
        return array.length;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        // Only the first size entries are written, so size must not exceed the array length or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            compositeEncoder.encodeBooleanElement(this.descriptor, i, array[i]);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        BooleanArrayList builder = new BooleanArrayList();
        // The given array becomes the builder's storage and size starts at its length, so later
        // appends follow the existing elements.
        builder.values = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }
}
