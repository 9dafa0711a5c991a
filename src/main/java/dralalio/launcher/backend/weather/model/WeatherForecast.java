/*
 * Groups a current reading with optional minutely, hourly and daily lists and serializes the group
 * with kotlinx.serialization. Decoding collects each element by its descriptor index, marks it in
 * a bitmask and passes the mask to the mask-taking constructor. That constructor requires current
 * and substitutes the shared empty list for any list that did not arrive. Encoding leaves out
 * empty lists unless the format asks for defaults. The list serializers come from the lazy array
 * $childSerializers at indices 1 to 3, while current uses the CurrentWeatherDataPoint serializer
 * directly on every path.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import shared.ListSerializerLambda;

/**
 * No equals, hashCode or toString is overridden, so instances compare by identity.
 */
public final class WeatherForecast {
   public static final WeatherForecast.Companion Companion = new WeatherForecast.Companion();
   // Lazily created serializers for the list fields, indexed like the descriptor elements.
   public static final Lazy[] $childSerializers = {null,
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerLambda(3)),
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerLambda(4)),
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerLambda(5))};
   public final CurrentWeatherDataPoint current;
   public final List hourly;
   public final List daily;
   public final List minutely;

   // Used by the serializer; seen is the bitmask of decoded fields, missing lists default to empty.
   public WeatherForecast(int seen, CurrentWeatherDataPoint current, List minutely, List hourly, List daily) {
      // Bit 1 is current and is the only required element; seen = 14, meaning all three lists but
      // no current, gives 14 & 1 = 0 and throws a missing-field exception.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, WeatherForecast.$serializer.INSTANCE.getDescriptor());
         // Never reached, because the helper throws; this only ends the path so the final fields
         // need no assignment on it.
         throw null;
      } else {
         this.current = current;
         // With seen = 5 (current and hourly), bits 2 and 8 are clear, so minutely and daily
         // become EmptyList.INSTANCE while hourly keeps the decoded list.
         EmptyList emptyList = EmptyList.INSTANCE;
         if ((seen & 2) == 0) {
            minutely = emptyList;
         }

         this.minutely = minutely;
         if ((seen & 4) == 0) {
            hourly = emptyList;
         }

         this.hourly = hourly;
         if ((seen & 8) == 0) {
            daily = emptyList;
         }

         this.daily = daily;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return WeatherForecast.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final WeatherForecast.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Slot 0 of the lazy array is null because current has its own serializer instance; slots
         // 1 to 3 line up with minutely, hourly and daily. getValue builds each list serializer on
         // first use and then reuses it.
         Lazy[] lazySerializers = WeatherForecast.$childSerializers;
         return new KSerializer[]{CurrentWeatherDataPoint.$serializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), (KSerializer)lazySerializers[2].getValue(), (KSerializer)lazySerializers[3].getValue()};
      }

      @Override
      public final WeatherForecast deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = WeatherForecast.$childSerializers;
         CurrentWeatherDataPoint currentWeatherDataPoint = null;
         boolean decodeSequentially = true;
         List list = null;
         List list2 = null;
         List list3 = null;
         int seen = 0;

         // Index 0 decodes current and sets bit 1. Indices 1, 2 and 3 decode minutely, hourly and
         // daily into list, list2 and list3, setting bits 2, 4 and 8. An index of -1 stops the
         // loop, any other index throws, and a repeated element replaces the earlier value.
         while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
               decodeSequentially = false;
            } else if (decodeElementIndex != 0) {
               if (decodeElementIndex != 1) {
                  if (decodeElementIndex != 2) {
                     if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                     }

                     list3 = (List)beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), list3);
                     seen |= 8;
                     continue;
                  }

                  list2 = (List)beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), list2);
                  seen |= 4;
               } else {
                  list = (List)beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), list);
                  seen |= 2;
               }
            } else {
               currentWeatherDataPoint = (CurrentWeatherDataPoint)beginStructure.decodeSerializableElement(descriptor, 0, CurrentWeatherDataPoint.$serializer.INSTANCE, currentWeatherDataPoint);
               seen |= 1;
            }
         }

         beginStructure.endStructure(descriptor);
         // The argument order is seen, current, minutely, hourly, daily, so list, list2 and list3
         // land in descriptor order.
         return new WeatherForecast(seen, currentWeatherDataPoint, list, list2, list3);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Reads all four fields first, then writes them in index order 0 to 3.
       */
      public final void serialize(Encoder encoder, WeatherForecast weatherForecast) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = WeatherForecast.$childSerializers;
         CurrentWeatherDataPoint.$serializer currentSerializer = CurrentWeatherDataPoint.$serializer.INSTANCE;
         CurrentWeatherDataPoint current = weatherForecast.current;
         List daily = weatherForecast.daily;
         List hourly = weatherForecast.hourly;
         List minutely = weatherForecast.minutely;
         // current has no default, so it is written unconditionally.
         beginStructure.encodeSerializableElement(descriptor, 0, currentSerializer, current);
         boolean encodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 1);
         EmptyList emptyList = EmptyList.INSTANCE;
         // Intrinsics.areEqual calls equals, and any empty list equals EmptyList, so an empty
         // minutely, hourly or daily list is skipped unless defaults are requested; decoding later
         // restores it as empty.
         if (encodeDefault || !Intrinsics.areEqual(minutely, emptyList)) {
            beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), minutely);
         }

         if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(hourly, emptyList)) {
            beginStructure.encodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), hourly);
         }

         if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(daily, emptyList)) {
            beginStructure.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), daily);
         }

         beginStructure.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (WeatherForecast) o);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         WeatherForecast.$serializer serializer = new WeatherForecast.$serializer();
         INSTANCE = serializer;
         // The four elements are declared in the order current, minutely, hourly, daily. These
         // positions are the indices used above and in $childSerializers, and only current is
         // marked required.
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherForecast", serializer, 4);
         pluginGeneratedSerialDescriptor.addElement("current", false);
         pluginGeneratedSerialDescriptor.addElement("minutely", true);
         pluginGeneratedSerialDescriptor.addElement("hourly", true);
         pluginGeneratedSerialDescriptor.addElement("daily", true);
         descriptor = pluginGeneratedSerialDescriptor;
      }
   }
}
