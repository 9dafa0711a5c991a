/*
 * Holds one weather condition, made of a numeric id, a text description and an icon string, as an
 * immutable value that carries its own kotlinx.serialization serializer. Decoding walks the
 * elements the format reports and records which ones arrived in a bitmask. It hands that mask to
 * the four-argument constructor, which rejects a missing id or icon and fills an absent
 * description with an empty string. Encoding mirrors this by leaving out an empty description. The
 * companion exposes the single serializer instance, whose descriptor fixes the element names and
 * the indices 0 to 2 used on both paths.
 */
package dralalio.launcher.backend.weather.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.launcher.Analytics;
import shared.StringBuilderUtils;

/**
 * Equality and hashing cover all three fields, so two conditions with the same id but different
 * icons are not equal.
 */
public final class WeatherCondition {
   public static final WeatherCondition.Companion Companion = new WeatherCondition.Companion();
   public final int id;
   public final String description;
   public final String icon;

   // Used by the serializer; seen is the bitmask of decoded fields ("id" and "icon" are required).
   public WeatherCondition(int seen, int id, String description, String icon) {
      // 5 is the id bit (1) plus the icon bit (4); with seen = 3, meaning id and description only,
      // 3 & 5 = 1, so a missing-field exception is thrown against the descriptor.
      if (5 != (seen & 5)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 5, WeatherCondition.$serializer.INSTANCE.getDescriptor());
         // The helper throws before this is reached; the statement ends the path so Java's
         // definite-assignment rules accept the final fields left unset here.
         throw null;
      }
      this.id = id;
      // Bit 2 clear means the input had no description; with seen = 5 the field becomes "", the
      // same value serialize leaves out.
      if ((seen & 2) == 0) {
         this.description = "";
      } else {
         this.description = description;
      }
      this.icon = icon;
   }

   /**
    * Takes description before id, unlike the field order, and checks nothing; icon must be
    * non-null because hashCode dereferences it.
    */
   public WeatherCondition(String description, int id, String icon) {
      this.id = id;
      this.description = description;
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof WeatherCondition)) {
         return false;
      }
      WeatherCondition condition = (WeatherCondition) o;
      if (id != condition.id) {
         return false;
      }
      if (!Intrinsics.areEqual(description, condition.description)) {
         return false;
      }
      if (!Intrinsics.areEqual(icon, condition.icon)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from id * 31, folds description in through Analytics.hashWithSeed, then adds icon's
      // hash, so every field that equals compares contributes.
      int i = id * 31;
      int combined = Analytics.hashWithSeed(description, i, 31);
      return icon.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // The icon and the closing ')' are passed to StringBuilderUtils.appendAndBuild to finish the
      // text.
      return StringBuilderUtils.appendAndBuild(new StringBuilder("WeatherCondition(id=")
            .append(id).append(", description=").append(description)
            .append(", icon="), icon, ')');
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return WeatherCondition.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final WeatherCondition.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order must match the descriptor indices: an int for id (0), then strings for
         // description (1) and icon (2).
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final WeatherCondition deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         String stringElement = null;
         boolean decodeSequentially = true;
         String stringElement2 = null;
         int i = 0;
         int seen = 0;

         // Each pass asks for the next element index. An index of -1 ends the loop, indices 0 to 2
         // store the value and set bits 1, 2 and 4, and any other index throws
         // UnknownFieldException. A repeated element overwrites the earlier value.
         while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
               decodeSequentially = false;
            } else if (decodeElementIndex != 0) {
               if (decodeElementIndex != 1) {
                  if (decodeElementIndex != 2) {
                     throw new UnknownFieldException(decodeElementIndex);
                  }

                  stringElement = beginStructure.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  continue;
               }

               stringElement2 = beginStructure.decodeStringElement(descriptor, 1);
               seen |= 2;
            } else {
               i = beginStructure.decodeIntElement(descriptor, 0);
               seen |= 1;
            }
         }

         beginStructure.endStructure(descriptor);
         // stringElement2 holds index 1 (description) and stringElement holds index 2 (icon); the
         // constructor then validates seen.
         return new WeatherCondition(seen, i, stringElement2, stringElement);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, WeatherCondition weatherCondition) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
         int i = weatherCondition.id;
         String s = weatherCondition.description;
         beginStructure.encodeIntElement(descriptor, 0, i);
         // The empty-string default is skipped unless the format asks to encode defaults; id and
         // icon are written every time.
         if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(s, "")) {
            beginStructure.encodeStringElement(descriptor, 1, s);
         }

         beginStructure.encodeStringElement(descriptor, 2, weatherCondition.icon);
         beginStructure.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (WeatherCondition) o);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         WeatherCondition.$serializer serializer = new WeatherCondition.$serializer();
         INSTANCE = serializer;
         // The order of these elements defines indices 0, 1 and 2 used in deserialize and
         // serialize. Only description is optional, which matches the required mask 5 in the
         // constructor.
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherCondition", serializer, 3);
         pluginGeneratedSerialDescriptor.addElement("id", false);
         pluginGeneratedSerialDescriptor.addElement("description", true);
         pluginGeneratedSerialDescriptor.addElement("icon", false);
         descriptor = pluginGeneratedSerialDescriptor;
      }
   }
}
