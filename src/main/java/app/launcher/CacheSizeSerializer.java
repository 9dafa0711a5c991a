/*
 * Writes a PackConfig's two cache sizes into a SerializerOutput under field descriptors that are
 * built once in the static block. The shared instance is created first, then the two names.
 */
package app.launcher;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class CacheSizeSerializer implements TypeWriter {
    public static final FieldName currentCacheSize;
    public static final FieldName maxCacheSize;
    public static final CacheSizeSerializer instance;
    static {
        instance = new CacheSizeSerializer();
        // Each FieldName pairs its text name with a read-only map from the Protobuf annotation
        // type to a tag: 1 here and 2 for the maximum size.
        currentCacheSize = new FieldName("currentCacheSizeBytes", Messages.unmodifiableCopy(Messages.singletonMap(Protobuf.class, new FieldTagImpl(1))));
        maxCacheSize = new FieldName("maxCacheSizeBytes", Messages.unmodifiableCopy(Messages.singletonMap(Protobuf.class, new FieldTagImpl(2))));
    }
    @Override
    public final void write(Object obj, Object objectEncoderContext) throws IOException {
        // Throws ClassCastException unless the object is a PackConfig and the context is an
        // SerializerOutput.
        PackConfig packConfig = (PackConfig) obj;
        SerializerOutput objectEncoderContext2 = (SerializerOutput) objectEncoderContext;
        // The current size is added before the maximum, which matches the order of the tags.
        objectEncoderContext2.add(currentCacheSize, packConfig.currentCacheSizeBytes);
        objectEncoderContext2.add(maxCacheSize, packConfig.maxCacheSizeBytes);
    }
}
