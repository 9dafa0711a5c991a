/*
 * Encodes a TimeWindow into a SerializerOutput as two fields, startMs and endMs, each tagged with
 * a Protobuf field number. The descriptors are built once when the class loads, and one shared
 * instance serves every call.
 */
package app.launcher;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeCodec implements RecordEncoder {

    /**
     * The encoder keeps no per-call state, so this one instance can be reused.
     */
    public static final TimeRangeCodec INSTANCE = new TimeRangeCodec();

    public static final FieldName startMsField;
    public static final FieldName endMsField;

    static {
        // Each descriptor carries a read-only map from the Protobuf annotation to its tag: 1 for
        // startMs and 2 for endMs.
        HashMap startProperties = MapUtils.singleEntryMap(Protobuf.class, new FieldTagImpl(1));
        startMsField = new FieldName("startMs", MapUtils.readOnlyCopy(startProperties));
        HashMap endProperties = MapUtils.singleEntryMap(Protobuf.class, new FieldTagImpl(2));
        endMsField = new FieldName("endMs", MapUtils.readOnlyCopy(endProperties));
    }

    @Override
    public void encode(Object value, Object indentedLine) throws IOException {
        // Both casts throw ClassCastException for other types, before anything is written.
        TimeWindow timeRange = (TimeWindow) value;
        SerializerOutput encoderContext = (SerializerOutput) indentedLine;

        // Fields are added in tag order, start before end.
        encoderContext.add(startMsField, timeRange.getStartMs());
        encoderContext.add(endMsField, timeRange.getEndMs());
    }
}
