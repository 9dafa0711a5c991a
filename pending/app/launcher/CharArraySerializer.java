/*
 * Serializes char arrays one element at a time on top of a primitive-array serializer base.
 * Encoding writes the first size chars as indexed char elements. Decoding wraps an array in a
 * growable TextBuffer through toBuilder, and readElement appends each decoded char to that buffer.
 */
package app.launcher;

import kotlinx.serialization.internal.PrimitiveArraySerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);


    public CharArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final void readElement(Decoder2 decoder, int index, Object builder) {
        TextBuffer buffer = (TextBuffer) builder;
        char c = decoder.decodeCharElement(this.descriptor, index);
        BuilderSupport.checkBuilder(buffer);
        char[] cArr = buffer.chars;
        int i = buffer.length;
        // Post-increment: the char goes into the old length slot, so appends stay contiguous from
        // index 0.
        buffer.length = i + 1;
        cArr[i] = c;
    }

    @Override
    public final Object emptyBuilder() {
        return new char[0];
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((char[]) obj).length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        char[] chars = (char[]) obj;
        for (int i = 0; i < size; i++) {
            encoder.encodeCharElement(this.descriptor, i, chars[i]);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] chars = (char[]) obj;
        TextBuffer buffer = new TextBuffer();
        buffer.chars = chars;
        // The length starts at the existing array's length, so decoded chars follow any current
        // contents.
        buffer.length = chars.length;
        buffer.ensureCapacity(10);
        return buffer;
    }
}
