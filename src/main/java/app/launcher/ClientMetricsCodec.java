/*
 * Encodes a datatransport ClientMetrics into a SerializerOutput. The four FieldName constants are
 * built once when the class loads, each pairing a field name with a read-only map from the
 * Protobuf annotation type to its tag; encode reads the metrics' values and adds them under those
 * names.
 */
package app.launcher;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes client metrics as four fields, tagged 1 to 4: window, log source metrics, global metrics
 * and app namespace.
 */
public final class ClientMetricsCodec implements TypeWriter {

    public static final ClientMetricsCodec INSTANCE = new ClientMetricsCodec();

    public static final FieldName windowField;
    public static final FieldName logSourceMetricsField;
    public static final FieldName globalMetricsField;
    public static final FieldName appNamespaceField;

    static {
        // Each tag map is a single-entry map keyed by Protobuf.class and is copied read-only
        // before the FieldName keeps it; for example, window carries tag 1.
        HashMap windowProperties = MapUtils.singleEntryMap(Protobuf.class, new FieldTagImpl(1));
        windowField = new FieldName("window", MapUtils.readOnlyCopy(windowProperties));
        HashMap sourceProperties = MapUtils.singleEntryMap(Protobuf.class, new FieldTagImpl(2));
        logSourceMetricsField = new FieldName("logSourceMetrics", MapUtils.readOnlyCopy(sourceProperties));
        HashMap globalProperties = MapUtils.singleEntryMap(Protobuf.class, new FieldTagImpl(3));
        globalMetricsField = new FieldName("globalMetrics", MapUtils.readOnlyCopy(globalProperties));
        HashMap namespaceProperties = MapUtils.singleEntryMap(Protobuf.class, new FieldTagImpl(4));
        appNamespaceField = new FieldName("appNamespace", MapUtils.readOnlyCopy(namespaceProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts run before anything is written, so a wrong value or context type throws
        // ClassCastException and adds no field.
        ClientMetrics metrics = (ClientMetrics) value;
        SerializerOutput encoderContext = (SerializerOutput) context;
        encoderContext.add(windowField, metrics.getWindowInternal());
        // The whole log source metrics list goes under one field name rather than one entry per
        // element.
        encoderContext.add(logSourceMetricsField, metrics.getLogSourceMetricsList());
        encoderContext.add(globalMetricsField, metrics.getGlobalMetricsInternal());
        encoderContext.add(appNamespaceField, metrics.getAppNamespace());
    }
}
