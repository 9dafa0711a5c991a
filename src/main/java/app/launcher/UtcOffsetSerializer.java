/*
 * Serializes a UtcOffset as a primitive string named kotlinx.datetime.UtcOffset, writing its
 * toString() text. Reading decodes the string and parses it with a java.time formatter when the
 * chosen format is one of three known offset formats, or with that format's own parser otherwise.
 * One shared INSTANCE and descriptor are created in the static initializer.
 */
package app.launcher;


import java.time.format.DateTimeFormatter;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UtcOffsetSerializer implements KSerializer {
   public static final UtcOffsetSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   public UtcOffsetSerializer() {}

   static {
      UtcOffsetSerializer instance = new UtcOffsetSerializer();
      INSTANCE = instance;
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING.INSTANCE);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      UtcOffset.Companion companion = UtcOffset.Companion;
      String text = decoder.decodeString();
      LazyValue primaryFormat = UtcOffsetFormats.INSTANCE;
      // The format comes from the lazily held UtcOffsetFormats.INSTANCE value.
      DateTimeFormat format = (UtcOffsetFormat)primaryFormat.getValue();
      companion.getClass();
      // known formats are parsed with a matching java.time formatter
      if(format == (UtcOffsetFormat)primaryFormat.getValue()) {
         return UtcOffsetParsing.parse(text, (DateTimeFormatter)UtcOffsetParsing.primaryFormatter.getValue());
      } else if(format == (UtcOffsetFormat)UtcOffsetFormats.secondaryFormat.getValue()) {
         return UtcOffsetParsing.parse(text, (DateTimeFormatter)UtcOffsetParsing.secondaryFormatter.getValue());
      } else if(format == (UtcOffsetFormat)UtcOffsetFormats.tertiaryFormat.getValue()) {
         return UtcOffsetParsing.parse(text, (DateTimeFormatter)UtcOffsetParsing.tertiaryFormatter.getValue());
      } else {
         // Any other format falls back to its own parse, and the result is cast to UtcOffset.
         return (UtcOffset)format.parse(text);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The value must be a UtcOffset, or the cast throws ClassCastException.
      encoder.encodeString(((UtcOffset)value).toString());
   }
}
