/*
 * Converts ThemePreviewLayoutAttributes to and from a kotlinx.serialization structure of six
 * elements. The static descriptor fixes each element's name and index, and childSerializers gives
 * the element types by the same indices. serialize writes indices 0 to 5 in order; deserialize
 * accepts them in whatever order the decoder reports, records each one it sees in a bit mask, and
 * builds the object only once all six have arrived.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer ThemePreviewLayoutAttributesSerializers hands out: the six values in the order
 * the class declares them (as its toString lists them), all required.
 */
public final class ThemePreviewLayoutAttributesSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor.
     */
    public static final ThemePreviewLayoutAttributesSerializer INSTANCE = new ThemePreviewLayoutAttributesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 6 must match the addElement calls, because each element's index is its call
        // order, starting at 0.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "app.launcher.ThemePreviewLayoutAttributes", INSTANCE, 6);
        // Passing false marks the element as not optional, which is why deserialize insists on all
        // six.
        generatedDescriptor.addElement("width", false);
        generatedDescriptor.addElement("height", false);
        generatedDescriptor.addElement("scale", false);
        generatedDescriptor.addElement("translationY", false);
        generatedDescriptor.addElement("cornerRadius", false);
        generatedDescriptor.addElement("horizontalMargin", false);
        descriptor = generatedDescriptor;
    }

    private ThemePreviewLayoutAttributesSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Entry i is element i's serializer: int, int, float, float, float, int, matching the
        // order of the addElement calls.
        return new KSerializer[]{intSerializer, intSerializer, floatSerializer, floatSerializer, floatSerializer, intSerializer};
    }

    @Override
    public final ThemePreviewLayoutAttributes deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ThemePreviewLayoutAttributesSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int width = 0;
        int height = 0;
        float scale = 0.0f;
        float translationY = 0.0f;
        float cornerRadius = 0.0f;
        int horizontalMargin = 0;
        // Bit i is set once element i has been decoded.
        int seenMask = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; the decoder has no further elements to report.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    width = input.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    height = input.decodeIntElement(descriptor, 1);
                    break;
                case 2:
                    scale = input.decodeFloatElement(descriptor, 2);
                    break;
                case 3:
                    translationY = input.decodeFloatElement(descriptor, 3);
                    break;
                case 4:
                    cornerRadius = input.decodeFloatElement(descriptor, 4);
                    break;
                case 5:
                    horizontalMargin = input.decodeIntElement(descriptor, 5);
                    break;
                // Any index outside 0 to 5 cannot belong to this descriptor.
                default:
                    throw new UnknownFieldException(index);
            }
            // For example, reading only width (0) and scale (2) leaves the mask at 1 | 4 = 5.
            seenMask |= 1 << index;
        }
        input.endStructure(descriptor);
        // Every element is required, as a class without defaults has them.
        if (seenMask != 63) {
            // 63 is binary 111111, which means all six bits are set. If horizontalMargin is
            // missing, the mask is 31, and the helper names the missing elements from the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, descriptor);
        }
        // The constructor takes the floats first (scale, translationY, cornerRadius) and then
        // width, height and horizontalMargin, which is not the descriptor order.
        return new ThemePreviewLayoutAttributes(scale, translationY, cornerRadius, width, height, horizontalMargin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThemePreviewLayoutAttributes attributes = (ThemePreviewLayoutAttributes) value;
        SerialDescriptor descriptor = ThemePreviewLayoutAttributesSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each index must match the descriptor's, or a decoder would assign a value to the wrong
        // field.
        output.encodeIntElement(descriptor, 0, attributes.width);
        output.encodeIntElement(descriptor, 1, attributes.height);
        output.encodeFloatElement(descriptor, 2, attributes.scale);
        output.encodeFloatElement(descriptor, 3, attributes.translationY);
        output.encodeFloatElement(descriptor, 4, attributes.cornerRadius);
        output.encodeIntElement(descriptor, 5, attributes.horizontalMargin);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this array is empty.
        return new KSerializer[0];
    }
}
