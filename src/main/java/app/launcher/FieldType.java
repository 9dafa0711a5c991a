package app.launcher;

/**
 * A protobuf field type (protobuf-lite's WireFormat.FieldType, as copied into the app), in the
 * order the encoders switch on, with the wire type each is written with (environment).
 */
public enum FieldType {
    DOUBLE(1),
    FLOAT(5),
    INT64(0),
    UINT64(0),
    INT32(0),
    FIXED64(1),
    FIXED32(5),
    BOOL(0),
    STRING(2),
    GROUP(3),
    MESSAGE(2),
    BYTES(2),
    UINT32(0),
    ENUM(0),
    SFIXED32(5),
    SFIXED64(1),
    SINT32(0),
    SINT64(0);

    // Wire type: 0 varint, 1 64-bit, 2 length-delimited, 3 start group, 5 32-bit.
    public final int environment;

    FieldType(int wireType) {
        this.environment = wireType;
    }
}
