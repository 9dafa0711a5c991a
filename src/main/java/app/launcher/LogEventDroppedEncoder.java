/*
 * Encodes a dropped-log-event record through the protobuf encoder. The shared INSTANCE writes the
 * dropped count and the reason to the output context, each under a field descriptor built once in
 * the static block.
 */
package app.launcher;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf;

public final class LogEventDroppedEncoder implements TypeWriter {

   public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
   public static final FieldName eventsDroppedCountDescriptor;
   public static final FieldName reasonDescriptor;

   @Override
   public final void encode(Object value, Object context) throws IOException {

      LogEventDropped event = (LogEventDropped) value;
      SerializerOutput encoderContext = (SerializerOutput) context;
      // The count goes out under protobuf tag 1 and the reason under tag 3, as set by the
      // descriptors below.
      encoderContext.add(eventsDroppedCountDescriptor, event.droppedCount);
      encoderContext.add(reasonDescriptor, event.reason);
   }

   static {
      // Each descriptor pairs a field name with a read-only map that holds its Protobuf tag
      // annotation.
      HashMap countProperties = Messages.singletonMap(Protobuf.class, new FieldTagImpl(1));
      eventsDroppedCountDescriptor = new FieldName("eventsDroppedCount", Messages.unmodifiableCopy(countProperties));
      HashMap reasonProperties = Messages.singletonMap(Protobuf.class, new FieldTagImpl(3));
      reasonDescriptor = new FieldName("reason", Messages.unmodifiableCopy(reasonProperties));
   }

}
