/*
 * Represents a wallpaper given by a single file name, and carries its generated serializer and
 * companion. Deserializing reads the one "file" element and records its presence in a bit mask.
 * The constructor checks that mask before storing the name and deriving a File from it. Equality
 * and hashing use only fileName, because file follows from it.
 */
package dralalio.launcher.themes;

import app.launcher.Analytics;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import common.GeneratedSerializer;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;
import app.launcher.ThemeWallpaperHolder;

import java.io.File;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeWallpaper$Embedded implements ThemeWallpaperHolder {
   public static final ThemeWallpaper$Embedded.Companion Companion = new ThemeWallpaper$Embedded.Companion();
   public final String fileName;
   /**
    * Built in the constructor from fileName and never serialized. A relative name resolves against
    * the process working directory.
    */
   public final File file;

   public ThemeWallpaper$Embedded(String fileName, int seen0) {
      super();
      // bit 0 of seen0 marks the required "file" element as present
      if (1 != (seen0 & 1)) {
         // This call throws when the required element is missing. The throw after it keeps control
         // from reaching the assignments.
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, ThemeWallpaper$Embedded.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.fileName = fileName;
      this.file = new File(this.fileName);
   }

   @Override
   public final String toString() {
      return Analytics.concatThree("Embedded(fileName=", this.fileName, ")");
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only fileName, so equal objects hash alike.
      return this.fileName.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThemeWallpaper$Embedded) {
            ThemeWallpaper$Embedded that = (ThemeWallpaper$Embedded)other;
            if (StringUtils.areEqual(this.fileName, that.fileName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final ThemeWallpaper$Embedded.$serializer INSTANCE = new ThemeWallpaper$Embedded.$serializer();
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final ThemeWallpaper$Embedded deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String fileName = null;
         boolean reading = true;
         int seenFields = 0;

         do {
            // Returns -1 once the structure has no more elements. Index 0 is "file", and any other
            // index is rejected just below.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               fileName = input.decodeStringElement(descriptor, 0);
               // Marks "file" as read. For empty input such as {}, seenFields stays 0 and the
               // constructor throws a missing-field error. A repeated "file" keeps the last value.
               seenFields |= 1;
            }
         } while(reading);

         // The structure is closed before the object is built, so a missing-field error comes only
         // after the whole input has been read.
         input.endStructure(descriptor);
         return new ThemeWallpaper$Embedded(fileName, seenFields);
      }

      public final void serialize(Encoder encoder, ThemeWallpaper$Embedded value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Only fileName is written, at index 0; file is rebuilt from it on the next deserialize.
         output.encodeStringElement(serialDesc, 0, value.fileName);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ThemeWallpaper$Embedded) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      static {
         // Describes a structure with serial name "embedded" and one element. "file" becomes
         // element 0, and false marks it as required, which matches the bit checked in the
         // constructor.
         BufferSource descriptorBuilder = new BufferSource("embedded", INSTANCE, 1);
         descriptorBuilder.addElement("file", false);
         descriptor = descriptorBuilder;
      }
   }

    public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared serializer instance rather than making a new one.
         return ThemeWallpaper$Embedded.$serializer.INSTANCE;
      }
   }
}
