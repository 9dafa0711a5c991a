/*
 * kotlinx.serialization serializer that writes and reads a DurationBuilder as a structure with one
 * long element, index 0, holding its nanoseconds. The descriptor sits in a kotlin.Lazy created
 * through LazyFactory and is fetched from it on each getDescriptor call; both serialize and
 * deserialize go through INSTANCE's descriptor.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;

public final class NanosecondsSerializer implements KSerializer {

    public static final NanosecondsSerializer INSTANCE = new NanosecondsSerializer();
    public static final Object descriptorDelegate = LazyFactory.lazy(2, new IndexedInitializer(14));

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DurationBuilder builder = (DurationBuilder) obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
        // Element 0 is the only element written.
        compositeEncoder.encodeLongElement(INSTANCE.getDescriptor(), 0, builder.nanoseconds);
        compositeEncoder.endStructure(getDescriptor());

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        long j;
        // The 0 default never reaches the result, since a missing element 0 ends in
        // MissingFieldException below.
        j = 0L;
        boolean z = false;
        while (true) {
            // Reads element indices until -1 signals the end; if index 0 appears twice, the later
            // value wins.
            int decodeElementIndex = decoder2.decodeElementIndex(INSTANCE.getDescriptor());
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                j = decoder2.decodeLongElement(INSTANCE.getDescriptor(), 0);
                z = true;
            } else {
                ToolbarController.throwUnknownIndex(decodeElementIndex);
                // If throwUnknownIndex returns, throw null raises a NullPointerException, so an
                // unknown index always aborts decoding.
                throw null;
            }
        }
        // The structure is closed before the missing-field check, so that check runs only after
        // all input has been consumed.
        decoder2.endStructure(descriptor);
        // z records whether index 0 was read; the exception names nanoseconds and the descriptor's
        // serial name.
        if (!z) {
            throw new MissingFieldException("nanoseconds", getDescriptor().getSerialName());
        }
        return new DurationBuilder(j);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((Lazy) descriptorDelegate).getValue();
    }
}
