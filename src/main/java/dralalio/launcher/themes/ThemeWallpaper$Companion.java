/*
 * Builds the polymorphic serializer for the ThemeWallpaperHolder hierarchy. Embedded and
 * WallpaperCollection are registered with their generated serializers, so an encoded value records
 * which of the two it is. Each call creates a new SealedClassSerializer.
 */
package dralalio.launcher.themes;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;
import app.launcher.ThemeWallpaperHolder;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class ThemeWallpaper$Companion {
    public static final ThemeWallpaper$Companion INSTANCE = new ThemeWallpaper$Companion();

   public final KSerializer serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(ThemeWallpaperHolder.class);
      KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(ThemeWallpaper$Embedded.class), Reflection.getOrCreateKotlinClass(ThemeWallpaper$WallpaperCollection.class)};
      // The serializers must sit in the same slots as their classes in the subclasses array;
      // adding a subtype means extending both arrays in step.
      KSerializer[] serializers = new KSerializer[]{ThemeWallpaper$Embedded.$serializer.INSTANCE, ThemeWallpaper$WallpaperCollection.$serializer.INSTANCE};
      Annotation[] annotations = new Annotation[0];
      return new SealedClassSerializer("dralalio.launcher.themes.ThemeWallpaper", baseClass, subclasses, serializers, annotations);
   }
}
