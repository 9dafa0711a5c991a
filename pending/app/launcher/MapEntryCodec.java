/*
 * Measures and writes one key/value pair as a nested entry whose key is field 1 and value is field
 * 2. computePairSize adds each field's tag size to a payload size picked by switching on the
 * FieldType ordinal. writePair hands the actual bytes to ExtendableMessage.writeField with those
 * same field numbers. Both static methods read the key type from the metadata's environment slot
 * and the value type from its config slot, and they share no other state. A change to how one type
 * is encoded must therefore be mirrored in both the key and the value switch.
 */
package app.launcher;

import com.google.android.gms.internal.measurement.zzlk;

import java.nio.charset.Charset;

/**
 * A map entry is written with the key as field 1 and the value as field 2.
 */
public final class MapEntryCodec {
    /**
     * Holds the key and value types given to the constructor; the static methods below take their
     * metadata as an argument rather than reading this field.
     */
    public final MapEntryMetadata entryMetadata;

    public MapEntryCodec(FieldType keyType, FieldType valueType) {
        this.entryMetadata = new MapEntryMetadata(keyType, valueType);
    }

    /**
     * Returns the byte count of both tags plus the key and value payloads. It must stay in step
     * with what writePair emits.
     */
    public static int computePairSize(MapEntryMetadata metadata, Object key, Object value) {
        // These casts fix the slot roles: a metadata with environment and config swapped would
        // size the value as the key and the reverse.
        FieldType keyType = (FieldType) metadata.environment;
        FieldType valueType = (FieldType) metadata.config;
        int emptyTag = ExtendableMessage.EMPTY_TAG;
        // Value cases 0, 5 and 15 never assign valueSize, so they rely on this default of 8 bytes.
        int valueSize = 8;
        // Tag size of field 1; a group needs both a start and an end tag
        int keyTagSize = ByteArrayWireWriter.varint32Size(8);
        FieldType groupType = FieldType.GROUP;
        // For a group key the 1-byte tag from varint32Size(8) is doubled to 2, since 8 is below
        // 128 and fits in one varint byte.
        if (keyType == groupType) {
            MessageBase message = (MessageBase) key;
            Charset charset = CommonBytes.UTF8;
            keyTagSize += keyTagSize;
        }
        JavaKind kind = JavaKind.INT;
        int keySize;
        int length;
        int lengthSize;
        // The fixed-width cases cast and call getClass() so that a null or wrong-typed key throws,
        // even though the size does not depend on its value.
        switch (keyType.ordinal()) {
            case 0:
                {
                    ((Double) key).getClass();
                    keySize = 8;
                    break;
                }
            case 1:
                {
                    ((Float) key).getClass();
                    keySize = 4;
                    break;
                }
            // Cases 2 and 3 size identically as 64-bit varints; a key of 300 takes 2 bytes, one of
            // 5 takes 1.
            case 2:
                keySize = ByteArrayWireWriter.varint64Size((Long) key);
                break;
            case 3:
                keySize = ByteArrayWireWriter.varint64Size((Long) key);
                break;
            case 4:
                // Case 4 goes through int32Size while case 12 calls varint32Size on the same
                // Integer, so the two cases are kept apart.
                keySize = ByteArrayWireWriter.int32Size(((Integer) key).intValue());
                break;
            case 5:
                {
                    ((Long) key).getClass();
                    keySize = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) key).getClass();
                    keySize = 4;
                    break;
                }
            case 7:
                {
                    ((Boolean) key).getClass();
                    keySize = 1;
                    break;
                }
            case 8:
                // This case accepts either a lazily held value, which is length-prefixed, or a
                // String.
                if (key instanceof LazyMessageValue) {
                    length = ((LazyMessageValue) key).getSerializedSize();
                    lengthSize = ByteArrayWireWriter.varint32Size(length);
                    keySize = length + lengthSize;
                    break;
                }
                // A key of any other class fails the String cast here with a ClassCastException.
                keySize = ByteArrayWireWriter.encodedStringSize((String) key);
                break;
            case 9:
                // Unlike case 10, no length prefix is added here.
                keySize = ((MessageBase) key).getSerializedSize();
                break;
            case 10:
                // A 300-byte message needs a 2-byte length varint, giving 302.
                length = ((MessageBase) key).getSerializedSize();
                lengthSize = ByteArrayWireWriter.varint32Size(length);
                keySize = length + lengthSize;
                break;
            case 11:
                if (key instanceof LazyMessageValue) {
                    length = ((LazyMessageValue) key).getSerializedSize();
                    lengthSize = ByteArrayWireWriter.varint32Size(length);
                    keySize = length + lengthSize;
                    break;
                }
                // The length prefix is counted on top of the bytes: 200 bytes take a 2-byte
                // varint, 202 in total.
                length = ((byte[]) key).length;
                lengthSize = ByteArrayWireWriter.varint32Size(length);
                keySize = length + lengthSize;
                break;
            case 12:
                // The Integer is sized directly as a 32-bit varint: 127 fits in 1 byte and 128
                // needs 2.
                keySize = ByteArrayWireWriter.varint32Size((Integer) key);
                break;
            case 13:
                // EnumValue is tested first, so an enum key contributes its number, and anything
                // else must be an Integer or the cast throws.
                keySize = key instanceof EnumValue
                        ? ByteArrayWireWriter.int32Size(((EnumValue) key).getNumber())
                        : ByteArrayWireWriter.int32Size(((Integer) key).intValue());
                break;
            case 14:
                {
                    ((Integer) key).getClass();
                    keySize = 4;
                    break;
                }
            case 15:
                {
                    ((Long) key).getClass();
                    keySize = 8;
                    break;
                }
            case 16:
                {
                    int intValue = (Integer) key;
                    // zigzag encoding
                    keySize = ByteArrayWireWriter.varint32Size(intValue >> 31 ^ intValue + intValue);
                    break;
                }
            case 17:
                {
                    long longValue = (Long) key;
                    // zigzag encoding
                    keySize = ByteArrayWireWriter.varint64Size(longValue >> 63 ^ longValue + longValue);
                    break;
                }
            default:
                // Every enum ordinal is covered above, so this only satisfies definite assignment.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // The key's tag bytes and payload bytes are combined here, before the value side is
        // measured.
        int keyEntrySize = keySize + keyTagSize;
        // Tag size of field 2
        int valueTagSize = ByteArrayWireWriter.varint32Size(16);
        if (valueType == groupType) {
            MessageBase message = (MessageBase) value;
            Charset charset = CommonBytes.UTF8;
            valueTagSize += valueTagSize;
        }
        int valueLength;
        int valueLengthSize;
        // This switch mirrors the key switch case for case. The only difference is that cases 0, 5
        // and 15 leave valueSize untouched instead of setting it.
        switch (valueType.ordinal()) {
            case 0:
                {
                    ((Double) value).getClass();
                    break;
                }
            case 1:
                {
                    ((Float) value).getClass();
                    // A float always costs 4 bytes, so this case has to overwrite the default of
                    // 8.
                    valueSize = 4;
                    break;
                }
            case 2:
                valueSize = ByteArrayWireWriter.varint64Size((Long) value);
                break;
            case 3:
                valueSize = ByteArrayWireWriter.varint64Size((Long) value);
                break;
            case 4:
                valueSize = ByteArrayWireWriter.int32Size(((Integer) value).intValue());
                break;
            case 5:
                {
                    ((Long) value).getClass();
                    break;
                }
            case 6:
                {
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 7:
                {
                    ((Boolean) value).getClass();
                    valueSize = 1;
                    break;
                }
            case 8:
                // A LazyMessageValue is checked before the String cast, so a lazy value is counted
                // with its length prefix instead of as a string.
                if (value instanceof LazyMessageValue) {
                    valueLength = ((LazyMessageValue) value).getSerializedSize();
                    valueLengthSize = ByteArrayWireWriter.varint32Size(valueLength);
                    valueSize = valueLengthSize + valueLength;
                    break;
                }
                valueSize = ByteArrayWireWriter.encodedStringSize((String) value);
                break;
            case 9:
                // As with the key, no prefix is added here; a 40-byte message counts as 40.
                valueSize = ((MessageBase) value).getSerializedSize();
                break;
            case 10:
                // A message of 130 bytes gets a 2-byte prefix, so valueSize is 132.
                valueLength = ((MessageBase) value).getSerializedSize();
                valueLengthSize = ByteArrayWireWriter.varint32Size(valueLength);
                valueSize = valueLengthSize + valueLength;
                break;
            case 11:
                if (value instanceof LazyMessageValue) {
                    valueLength = ((LazyMessageValue) value).getSerializedSize();
                    valueLengthSize = ByteArrayWireWriter.varint32Size(valueLength);
                    valueSize = valueLengthSize + valueLength;
                    break;
                }
                // A zero-length array still costs one prefix byte, so valueSize is 1, not 0.
                valueLength = ((byte[]) value).length;
                valueLengthSize = ByteArrayWireWriter.varint32Size(valueLength);
                valueSize = valueLengthSize + valueLength;
                break;
            case 12:
                // The value is sized as an unsigned 32-bit varint just like the key in case 12.
                valueSize = ByteArrayWireWriter.varint32Size((Integer) value);
                break;
            case 13:
                valueSize = value instanceof EnumValue
                        ? ByteArrayWireWriter.int32Size(((EnumValue) value).getNumber())
                        : ByteArrayWireWriter.int32Size(((Integer) value).intValue());
                break;
            case 14:
                {
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 15:
                {
                    ((Long) value).getClass();
                    break;
                }
            case 16:
                {
                    int intValue = (Integer) value;
                    // zigzag encoding
                    valueSize = ByteArrayWireWriter.varint32Size(intValue >> 31 ^ intValue + intValue);
                    break;
                }
            case 17:
                {
                    long longValue = (Long) value;
                    // zigzag encoding
                    valueSize = ByteArrayWireWriter.varint64Size(longValue >> 63 ^ longValue + longValue);
                    break;
                }
            default:
                // Unreachable for any FieldType covered above; it only lets valueSize count as
                // definitely assigned.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // For an int32 key of 5 and a 4-byte fixed value, the total is 1 + 1 + 1 + 4 = 7.
        return valueSize + valueTagSize + keyEntrySize;
    }

    /**
     * Writes the key and then the value through writeField. The zzlk declared here is whatever
     * writeField throws; if the value write fails, the key has already been passed to the output.
     */
    public static void writePair(
            ProtoOutput output,
            MapEntryMetadata fieldMetadata,
            Object key,
            Object value)
            throws zzlk {
        FieldType keyType = (FieldType) fieldMetadata.environment;
        FieldType valueType = (FieldType) fieldMetadata.config;
        // The field numbers 1 and 2 must match the tags counted in computePairSize.
        ExtendableMessage.writeField(output, keyType, 1, key);
        // The value goes second with field 2, matching the order of the sizes summed in
        // computePairSize.
        ExtendableMessage.writeField(output, valueType, 2, value);
    }
}
