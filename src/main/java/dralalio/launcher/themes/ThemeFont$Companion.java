package dralalio.launcher.themes;

import app.launcher.FontRequest;
import common.NamedObjectSerializer;
import common.ClassReflection;
import app.launcher.RemoteFontRequest;
import common.SealedTypeSerializer;
import common.SealedSubclass;
import common.KClassRef;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

/**
 * Builds the polymorphic serializer for the sealed font type, with one subtype serializer per
 * subclass.
 */
public final class ThemeFont$Companion {
    public static final ThemeFont$Companion INSTANCE = new ThemeFont$Companion();

    public final KSerializer serializer() {
        KClassRef fontClass = ClassReflection.kotlinClassOf(FontRequest.class);
        // The subclass array and the serializer array are matched by index, so both must list the
        // same subclasses in the same order.
        SealedSubclass[] subclasses = new SealedSubclass[3];
        subclasses[0] = ClassReflection.kotlinClassOf(ThemeFont$Default.class);
        subclasses[1] = ClassReflection.kotlinClassOf(ThemeFont$Pro.class);
        subclasses[2] = ClassReflection.kotlinClassOf(RemoteFontRequest.class);

        ThemeFont$Default defaultFont = ThemeFont$Default.INSTANCE;
        Annotation[] defaultAnnotations = new Annotation[0];
        NamedObjectSerializer defaultSerializer = new NamedObjectSerializer("default", defaultFont, defaultAnnotations);

        ThemeFont$Pro proFont = ThemeFont$Pro.INSTANCE;
        Annotation[] proAnnotations = new Annotation[0];
        // The serial name "neo" differs from the class name Pro; stored data uses this string, so
        // renaming it breaks reading saved themes.
        NamedObjectSerializer proSerializer = new NamedObjectSerializer("neo", proFont, proAnnotations);

        KSerializer remoteFontSerializer = ThemeFont$Remote$$serializer.INSTANCE;

        KSerializer[] serializers = new KSerializer[]{defaultSerializer, proSerializer, remoteFontSerializer};
        Annotation[] annotations = new Annotation[0];

        return new SealedTypeSerializer(
                "dralalio.launcher.themes.ThemeFont",
                fontClass,
                subclasses,
                serializers,
                annotations);
    }
}
