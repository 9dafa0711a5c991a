package app.launcher;

/**
 * The field types of a map entry (protobuf's MapEntryLite.Metadata), as MapEntryCodec
 * reads: environment is the key's type (field 1), config the value's (field 2).
 */
public final class MapEntryMetadata {
    public final FieldType environment;
    public final FieldType config;

    public MapEntryMetadata(FieldType keyType, FieldType valueType) {
        this.environment = keyType;
        this.config = valueType;
    }
}
