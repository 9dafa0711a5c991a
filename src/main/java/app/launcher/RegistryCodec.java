/*
 * Encodes a TypeRegistry by writing its client metrics under the field name clientMetrics into the
 * serializer output passed as context; the shared instance and field name hold no per-call state.
 */
package app.launcher;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.io.IOException;

/**
 * Writes a TypeRegistry record as its one field, the client metrics.
 */
public final class RegistryCodec implements TypeWriter {

    public static final RegistryCodec INSTANCE = new RegistryCodec();

    public static final FieldName clientMetricsField = FieldName.of("clientMetrics");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any other value or context type fails these casts with ClassCastException.
        TypeRegistry registry = (TypeRegistry) value;
        SerializerOutput encoderContext = (SerializerOutput) context;
        encoderContext.add(clientMetricsField, registry.getClientMetrics());
    }
}
