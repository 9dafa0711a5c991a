/*
 * Builds the serializer that reads and writes the three font request kinds, so a stored theme font
 * can be read back as the right subtype. The result is a SealedClassSerializer over FontRequest
 * that pairs each subclass with the serializer at the same index. The default and pro singletons
 * are written as objects named "default" and "neo", and remote requests are handled by the remote
 * wrapper serializer.
 */
package dralalio.launcher.themes;

import app.launcher.FontRequest;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.Reflection;
import app.launcher.RemoteFontRequest;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class ThemeFont$Companion {
    public static final ThemeFont$Companion INSTANCE = new ThemeFont$Companion();

    /**
     * A new serializer and new object serializers are built on every call. Nothing is cached here.
     */
    public final KSerializer serializer() {
        KClass fontClass = Reflection.getOrCreateKotlinClass(FontRequest.class);
        KClass[] subclasses = new KClass[3];
        subclasses[0] = Reflection.getOrCreateKotlinClass(ThemeFont$Default.class);
        subclasses[1] = Reflection.getOrCreateKotlinClass(ThemeFont$Pro.class);
        subclasses[2] = Reflection.getOrCreateKotlinClass(RemoteFontRequest.class);

        ThemeFont$Default defaultFont = ThemeFont$Default.INSTANCE;
        Annotation[] defaultAnnotations = new Annotation[0];
        ObjectSerializer defaultSerializer = new ObjectSerializer("default", defaultFont, defaultAnnotations);

        ThemeFont$Pro proFont = ThemeFont$Pro.INSTANCE;
        Annotation[] proAnnotations = new Annotation[0];
        ObjectSerializer proSerializer = new ObjectSerializer("neo", proFont, proAnnotations);

        KSerializer remoteFontSerializer = ThemeFont$Remote$$serializer.INSTANCE;

        // The order must match the subclasses array index by index, so default, pro, remote.
        // Swapping one array alone would pair a class with the wrong serializer.
        KSerializer[] serializers = new KSerializer[]{defaultSerializer, proSerializer, remoteFontSerializer};
        Annotation[] annotations = new Annotation[0];

        return new SealedClassSerializer(
                "dralalio.launcher.themes.ThemeFont",
                fontClass,
                subclasses,
                serializers,
                annotations);
    }
}
