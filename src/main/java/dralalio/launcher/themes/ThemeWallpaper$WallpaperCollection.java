/*
 * Represents a wallpaper from a collection as three strings: an id, an image path and a thumbnail
 * path. One constructor is used by the deserializer and checks a presence mask. The other builds
 * all three strings from a collection name and an item id. The serializer writes and reads the
 * strings as elements 0 to 2 of a structure named "collection". Through Labeled, the path is shown
 * as the title and the thumbnail as the subtitle. equals and hashCode both use all three fields.
 */
package dralalio.launcher.themes;

import app.launcher.Analytics;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.launcher.DialogHelpers;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import common.GeneratedSerializer;
import app.launcher.Labeled;
import app.launcher.MessagesKt;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;
import app.launcher.ThemeWallpaperHolder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeWallpaper$WallpaperCollection implements ThemeWallpaperHolder, Labeled {
   public static final ThemeWallpaper$WallpaperCollection.Companion Companion = new ThemeWallpaper$WallpaperCollection.Companion();
   /**
    * From the second constructor this combines the collection and item id; when deserialized it is
    * whatever string the input held.
    */
   public final String id;
   public final String path;
   public final String thumb;

    @Override
    public final String getId() {
        return this.id;
    }

   public ThemeWallpaper$WallpaperCollection(int seen0, String id, String path, String thumb) {
      super();
      // bits 0-2 of seen0 mark the required id, path and thumb elements as present
      if (7 != (seen0 & 7)) {
         // For example, a seen0 of 5 (id and thumb only) gives 5 & 7 = 5, which is not 7, so this
         // throws, reporting the missing path.
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, ThemeWallpaper$WallpaperCollection.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.path = path;
      this.thumb = thumb;
   }

   public ThemeWallpaper$WallpaperCollection(String collection, String id) {
      super();
      // The id parameter is the item id within the collection. The stored id joins the collection
      // and item with "/", while path and thumb add the "files/" or "thumbs/" prefix and ".webp".
      String combinedId = MessagesKt.concat3(collection, "/", id);
      String filePath = Analytics.concatFive("files/", collection, "/", id, ".webp");
      String thumbPath = Analytics.concatFive("thumbs/", collection, "/", id, ".webp");
      this.id = combinedId;
      this.path = filePath;
      this.thumb = thumbPath;
   }

   @Override
   public final String getTitle() {
      // The title is the image path and the subtitle the thumbnail path, not display text.
      return this.path;
   }

   @Override
   public final String getSubtitle() {
      return this.thumb;
   }

   @Override
   public final String toString() {
      return MessagesKt.concat3(DialogHelpers.concatFive("WallpaperCollection(id=", this.id, ", path=", this.path, ", thumb="), this.thumb, ")");
   }

   @Override
   public final int hashCode() {
      // The hash is built from id, then path, then thumb, with 31 as the multiplier between steps.
      // It covers the same fields that equals compares.
      int result = this.id.hashCode() * 31;
      result = Analytics.hashStep(this.path, result, 31);
      return this.thumb.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThemeWallpaper$WallpaperCollection) {
            ThemeWallpaper$WallpaperCollection that = (ThemeWallpaper$WallpaperCollection)other;
            // All three fields must match. Two objects with the same id but different paths are
            // not equal.
            if (StringUtils.areEqual(this.id, that.id) && StringUtils.areEqual(this.path, that.path) && StringUtils.areEqual(this.thumb, that.thumb)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final ThemeWallpaper$WallpaperCollection.$serializer INSTANCE = new ThemeWallpaper$WallpaperCollection.$serializer();
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final ThemeWallpaper$WallpaperCollection deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         String path = null;
         String thumb = null;
         boolean reading = true;
         int seenFields = 0;

         do {
            // Elements may arrive in any order. Each index sets its own bit: 1 for id, 2 for path
            // and 4 for thumb. A repeated element overwrites the earlier value. For example, input
            // holding only path and thumb leaves seenFields at 6, and the constructor then throws.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               switch(index) {
                  case 0:
                     id = input.decodeStringElement(descriptor, 0);
                     seenFields |= 1;
                     break;
                  case 1:
                     path = input.decodeStringElement(descriptor, 1);
                     seenFields |= 2;
                     break;
                  case 2:
                     thumb = input.decodeStringElement(descriptor, 2);
                     seenFields |= 4;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         } while(reading);

         // The structure is closed before construction, so the presence check runs only on fully
         // read input.
         input.endStructure(descriptor);
         return new ThemeWallpaper$WallpaperCollection(seenFields, id, path, thumb);
      }

      public final void serialize(Encoder encoder, ThemeWallpaper$WallpaperCollection value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // All three elements are always written, in index order, so any output of this method
         // passes the presence check when read back.
         output.encodeStringElement(serialDesc, 0, value.id);
         output.encodeStringElement(serialDesc, 1, value.path);
         output.encodeStringElement(serialDesc, 2, value.thumb);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ThemeWallpaper$WallpaperCollection) value);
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
         // Serial name "collection" with three required elements, whose order fixes indices 0, 1
         // and 2 for deserialize and serialize.
         BufferSource descriptorBuilder = new BufferSource("collection", INSTANCE, 3);
         descriptorBuilder.addElement("id", false);
         descriptorBuilder.addElement("path", false);
         descriptorBuilder.addElement("thumb", false);
         descriptor = descriptorBuilder;
      }
   }

    public static final class Companion {
      public final KSerializer serializer() {
         return ThemeWallpaper$WallpaperCollection.$serializer.INSTANCE;
      }
   }
}
