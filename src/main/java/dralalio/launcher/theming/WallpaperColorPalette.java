/*
 * A wallpaper palette of one required color, two nullable colors and an int of hints, with value
 * equality and a kotlinx.serialization serializer. Callers get the serializer through serializer()
 * or Companion, and both return the one $serializer instance. Serialization writes the four fields
 * as elements 0 to 3. Deserialization reads elements in any order, sets one bit per field seen,
 * and hands that mask to a constructor that fails unless all four arrived.
 */
package dralalio.launcher.theming;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WallpaperColorPalette {
    /**
     * Single holder through which Kotlin-style callers reach the serializer.
     */
    public static final Companion Companion = new Companion();

    // The serializer as Kotlin callers ask the class for it (X.serializer()).
    @SuppressWarnings("unchecked")
    public static KSerializer<WallpaperColorPalette> serializer() {
        // The unchecked cast is needed because Companion.serializer() returns a raw KSerializer.
        return (KSerializer<WallpaperColorPalette>) Companion.serializer();
    }

    public final int primaryColor;

    /**
     * Nullable; a null here is kept through equals, hashCode, toString and serialization.
     */
    public final Integer secondaryColor;

    public final Integer tertiaryColor;

    public final int colorHints;

    public static final class Companion {
        public final KSerializer serializer() {
            return WallpaperColorPalette.$serializer.INSTANCE;
        }
    }

    /**
     * Plain constructor with no checks; nulls are allowed for the two Integer colors.
     */
    public WallpaperColorPalette(int primaryColor, Integer secondaryColor, Integer tertiaryColor, int colorHints) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.colorHints = colorHints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette wallpaperColorPalette = (WallpaperColorPalette) other;
        // areEqual compares the nullable colors null-safely, so two palettes whose secondary
        // colors are both null count as equal on that field.
        return this.primaryColor == wallpaperColorPalette.primaryColor && Intrinsics.areEqual(this.secondaryColor, wallpaperColorPalette.secondaryColor) && Intrinsics.areEqual(this.tertiaryColor, wallpaperColorPalette.tertiaryColor) && this.colorHints == wallpaperColorPalette.colorHints;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and a null color counts as 0; primary 1, both
        // colors null and hints 2 give ((31)*31)*31+2 = 29793.
        int i = this.primaryColor * 31;
        Integer secondary = this.secondaryColor;
        int result = (i + (secondary == null ? 0 : secondary.hashCode())) * 31;
        Integer tertiary = this.tertiaryColor;
        return ((result + (tertiary != null ? tertiary.hashCode() : 0)) * 31) + this.colorHints;
    }

    @Override
    public final String toString() {
        return "WallpaperColorPalette(primaryColor=" + this.primaryColor + ", secondaryColor=" + this.secondaryColor + ", tertiaryColor=" + this.tertiaryColor + ", colorHints=" + this.colorHints + ")";
    }

    // Used by the serializer; seenFields has one bit per decoded field and all four are required.
    public WallpaperColorPalette(int seenFields, int primaryColor, Integer secondaryColor, Integer tertiaryColor, int colorHints) {
        // With seenFields 11 (binary 1011), tertiaryColor is missing, 11 & 15 is 11, and the
        // helper throws a missing-field exception for it.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.colorHints = colorHints;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element names go in the same order as the indices 0 to 3 that deserialize and
            // serialize use.
            BufferSource serialDesc = new BufferSource("dralalio.launcher.theming.WallpaperColorPalette", $serializer, 4);
            serialDesc.addElement("primaryColor", false);
            serialDesc.addElement("secondaryColor", false);
            serialDesc.addElement("tertiaryColor", false);
            serialDesc.addElement("colorHints", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order matches the elements; the two middle colors get nullable wrappers so that
            // null values can be written and read.
            return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), intSerializer};
        }

        @Override
        public final WallpaperColorPalette deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeBeginStructure = decoder.beginStructure(serialDesc);
            boolean decodeMore = true;
            int primaryColor = 0;
            int colorHints = 0;
            int seenFields = 0;
            Integer secondaryColor = null;
            Integer tertiaryColor = null;
            // Loops until decodeElementIndex returns -1; fields may arrive in any order, and a
            // repeated index overwrites the earlier value.
            while (decodeMore) {
                int index = compositeBeginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decodeMore = false;
                } else if (index == 0) {
                    primaryColor = compositeBeginStructure.decodeIntElement(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The current value is passed as the previous one for the decoder to use.
                    secondaryColor = compositeBeginStructure.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, secondaryColor);
                    seenFields |= 2;
                } else if (index == 2) {
                    tertiaryColor = compositeBeginStructure.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, tertiaryColor);
                    seenFields |= 4;
                } else {
                    // Any index outside 0 to 3 is rejected with UnknownFieldException rather than
                    // skipped.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    colorHints = compositeBeginStructure.decodeIntElement(serialDesc, 3);
                    seenFields |= 8;
                }
            }
            compositeBeginStructure.endStructure(serialDesc);
            // Fields never seen keep 0 or null here, but the checking constructor throws before
            // such an object is built.
            return new WallpaperColorPalette(seenFields, primaryColor, secondaryColor, tertiaryColor, colorHints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WallpaperColorPalette value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes all four elements in index order; the null colors go through the nullable
            // encoding call.
            output.encodeIntElement(serialDesc, 0, value.primaryColor);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, intSerializer, value.secondaryColor);
            output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, value.tertiaryColor);
            output.encodeIntElement(serialDesc, 3, value.colorHints);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of another type throws ClassCastException.
            serialize(encoder, (WallpaperColorPalette) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared empty array because the class takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
