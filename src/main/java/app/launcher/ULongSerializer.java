/*
 * Serializes LongBox values as an inline long under a descriptor named kotlin.ULong. Both
 * directions pass the raw 64-bit value through unchanged, so no range check or sign conversion
 * happens here.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements KSerializer {

   public static final ULongSerializer INSTANCE = new ULongSerializer();
   /**
    * Built once and shared by getDescriptor, serialize and deserialize, so all three use the same
    * descriptor.
    */
   public static final NullableSerialDescriptor descriptor = ActionMapper.createDescriptor("kotlin.ULong", LongSerializer.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      long value = decoder.decodeInline(descriptor).decodeLong();
      return new LongBox(value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      long value = ((LongBox) o).value;
      encoder.encodeInline(descriptor).encodeLong(value);
   }
}
