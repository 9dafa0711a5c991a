/*
 * Reads the elements of a structured value one at a time, taking a descriptor and an element
 * index, in the shape of kotlinx.serialization's composite decoding. It covers primitives,
 * strings, inline values and nested serializable values, plus the element-index and
 * end-of-structure calls that bracket them. The short, char, byte and inline readers take an
 * ArraySerialDescriptor; the rest accept any SerialDescriptor.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface Decoder2 {
    Object decodeSerializableElement(SerialDescriptor descriptor, int index,
                                     KSerializer deserializer, Object previousValue);

    short decodeShortElement(ArraySerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(ArraySerialDescriptor descriptor, int index);

    SerializersModule getSerializersModule();

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index,
                                             KSerializer deserializer,
                                             Object previousValue);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(ArraySerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(ArraySerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /**
     * Gives the index of the next element to read, which tells the caller which typed element
     * method to call next.
     */
    int decodeElementIndex(SerialDescriptor descriptor);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);
}
