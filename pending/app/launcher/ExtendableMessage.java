package app.launcher;

import com.google.android.gms.internal.measurement.zzlk;


import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Set of message field values kept in a {@link HashedKeyMap}. {@link #makeImmutable()} freezes the
 * values and the map.
 */
public final class ExtendableMessage {
    public static final int EMPTY_TAG = 0;

    public boolean immutable;
    public final HashedKeyMap fields;

    static {
        // Builds a frozen empty instance; the result is not kept.
        new ExtendableMessage(0);
    }

    public ExtendableMessage() {
        fields = new HashedKeyMap();
    }

    /**
     * The cardinality argument is not read. The second makeImmutable call returns at once because
     * the first one already set the flag.
     */
    public ExtendableMessage(int cardinality) {
        fields = new HashedKeyMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Writes the specified field, tag first, to the specified {@code ProtoOutput}.
     *
     * @param output  The output to receive the field.
     * @param type  The type for the field.
     * @param fieldNumber  The field number to assign to the field. In case of a group,
     *       this is the number of the group's start tag.
     * @param value  The object containing data for the field.
     * @throws zzlk if writing fails.
     */
    public static void writeField(ProtoOutput output, FieldType type, int fieldNumber,
            final Object value) throws zzlk {
        if (type == FieldType.GROUP) {
            // A group is framed by a start tag (wire type 3) and an end tag (wire type 4).
            output.writeTag(fieldNumber, 3);
            ((GeneratedMessageBase) value).writeTo(output);
            output.writeTag(fieldNumber, 4);
        } else {
            output.writeTag(fieldNumber, type.environment);
            switch (type.ordinal()) {
                case 0:
                    // Raw bits keep the exact bit pattern of NaN values rather than a canonical
                    // NaN.
                    output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                    break;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) value));
                    break;
                case 2:
                case 3:
                    output.writeInt64((Long) value);
                    break;
                case 4:
                    output.writeInt32((Integer) value);
                    break;
                case 5:
                    output.writeFixed64((Long) value);
                    break;
                case 6:
                    output.writeFixed32((Integer) value);
                    break;
                case 7:
                    output.writeBool((Boolean) value ? (byte) 1 : (byte) 0);
                    break;
                case 8:
                    if (value instanceof ByteSequence) {
                        ByteSequence string = (ByteSequence) value;
                        output.writeBytes(string);
                    } else {
                        output.writeString((String) value);
                    }
                    break;
                case 9:
                    ((GeneratedMessageBase) value).writeTo(output);
                    break;
                case 10: {
                    // Length-prefixed message body.
                    GeneratedMessageBase message = (GeneratedMessageBase) value;
                    // The size must be known and written before the body so a reader can bound the
                    // nested message.
                    output.writeUInt32(message.getSerializedSize());
                    message.writeTo(output);
                    break;
                }
                case 11:
                    if (value instanceof ByteSequence) {
                        output.writeBytes((ByteSequence) value);
                    } else {
                        // A plain byte array gets the same framing as a ByteSequence: a length
                        // prefix, then the raw bytes.
                        byte[] byteArrayValue = (byte[]) value;
                        int length = byteArrayValue.length;
                        output.writeUInt32(length);
                        output.writeRawBytes(length, byteArrayValue);
                    }
                    break;
                case 12:
                    output.writeUInt32((Integer) value);
                    break;
                case 13:
                    // Enum fields accept either a EnumValue or its number as an Integer.
                    if (value instanceof EnumValue) {
                        output.writeInt32(((EnumValue) value).getNumber());
                    } else {
                        output.writeInt32((Integer) value);
                    }
                    break;
                case 14:
                    output.writeFixed32((Integer) value);
                    break;
                case 15:
                    output.writeFixed64((Long) value);
                    break;
                case 16: {
                    // Zigzag encoding.
                    int intValue = (Integer) value;
                    // Zigzag maps signed to unsigned so small magnitudes stay short: 0→0, -1→1,
                    // 1→2, -2→3. For -1, (-2) ^ (-1) = 1. The doubling is the same as a left shift
                    // by one, and overflow wraps the same way.
                    output.writeUInt32((intValue + intValue) ^ (intValue >> 31));
                    break;
                }
                case 17: {
                    // Zigzag encoding.
                    long longValue = (Long) value;
                    // Same zigzag for 64 bits. The result is written through writeInt64, so its
                    // bits pass through unchanged.
                    output.writeInt64((longValue + longValue) ^ (longValue >> 63));
                    break;
                }
            }
        }
    }

    @Override
    public final Object clone() {
        ExtendableMessage clonedMessage = new ExtendableMessage();
        HashedKeyMap fields = this.fields;
        // Only an empty instance can be cloned; any stored entry makes this throw.
        if (fields.entryCount > 0) {
            // The getClass call throws NullPointerException for a null key before the
            // ClassCastException is reached.
            fields.getEntry(0).key.getClass();
            throw new ClassCastException();
        }
        Iterator iterator = fields.entrySet().iterator();
        // Succeeds only when both the indexed entries and the entry set are empty.
        if (!iterator.hasNext()) {
            return clonedMessage;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtendableMessage)) {
            return false;
        }
        ExtendableMessage other = (ExtendableMessage) o;
        // Equality and hashCode both depend only on the field map, which keeps them consistent.
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    public final void makeImmutable() {
        // Repeat calls are no-ops once the flag is set.
        if (immutable) {
            return;
        }
        HashedKeyMap fields = this.fields;
        int entryCount = fields.entryCount;
        // Nested messages in indexed entries are frozen first, then those reached through the
        // entry set.
        for (int i = 0; i < entryCount; i++) {
            Object value = fields.getEntry(i).value;
            if (value instanceof GeneratedMessageBase) {
                ((GeneratedMessageBase) value).makeImmutable();
            }
        }
        for (Object entry : fields.entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            if (value instanceof GeneratedMessageBase) {
                ((GeneratedMessageBase) value).makeImmutable();
            }
        }
        // If this throws, neither the map nor this instance is marked immutable, so only an empty
        // map ever gets frozen.
        if (!fields.immutable) {
            // Any stored entry makes this throw before the map is frozen.
            if (fields.entryCount > 0) {
                fields.getEntry(0).key.getClass();
                throw new ClassCastException();
            }
            Iterator iterator = fields.entrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!fields.immutable) {
            // Empty overflow maps are replaced by the shared empty map; others are wrapped as
            // unmodifiable views.
            fields.overflowMap = fields.overflowMap.isEmpty() ? Collections.EMPTY_MAP
                    : Collections.unmodifiableMap(fields.overflowMap);
            fields.descendingOverflowMap = fields.descendingOverflowMap.isEmpty()
                    ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.descendingOverflowMap);
            fields.immutable = true;
        }
        // Set last so the flag is only true once the map has been frozen.
        immutable = true;
    }
}
