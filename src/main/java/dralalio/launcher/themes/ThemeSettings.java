/*
 * Holds a launcher theme's settings and turns them to and from serialized form with
 * kotlinx.serialization. The nested serializer reads the five named elements in any order, records
 * which ones arrived in a bitmask, and hands that mask to the constructor, which fills every
 * missing property with its default. When writing, the serializer leaves out each property that
 * still equals that same default, unless the encoder asks for defaults. Reading the output back
 * therefore rebuilds an equal object. The companion exposes the single serializer instance.
 */
package dralalio.launcher.themes;

import kotlin.Lazy;
import app.launcher.FavoritesLabelsMode;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.launcher.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.SerializerSupplier;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.TextThemeMode;
import app.launcher.ThemeShape;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeSettings {
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the enum-typed properties; null where a fixed serializer is used.
    public static final Lazy[] $childSerializers = {
            null,
            LazyFactory.lazy(2, new SerializerSupplier(11)),
            LazyFactory.lazy(2, new SerializerSupplier(12)),
            null,
            LazyFactory.lazy(2, new SerializerSupplier(13))
    };

    public final Float topPaddingPercentage;
    public final FavoritesLabelsMode hideFavoritesLabels;
    public final TextThemeMode textThemeMode;
    /**
     * Defaults to 100 when absent from the input, and is left out of the output when it is 100.
     */
    public final int iconSize;
    public final ThemeShape iconShape;

    // Each bit of seenMask marks a property that was read; the others take their defaults.
    public ThemeSettings(
            final int seenMask,
            final Float topPaddingPercentage,
            final FavoritesLabelsMode hideFavoritesLabels,
            final TextThemeMode textThemeMode,
            final int iconSize,
            final ThemeShape iconShape) {
        // Example: a mask of 8, where only icon_size was read with 80, gives null padding,
        // KEEP_CURRENT labels, LIGHT text, iconSize 80 and a null shape.
        this.topPaddingPercentage = (seenMask & 1) == 0 ? null : topPaddingPercentage;
        this.hideFavoritesLabels = (seenMask & 2) == 0 ? FavoritesLabelsMode.KEEP_CURRENT : hideFavoritesLabels;
        this.textThemeMode = (seenMask & 4) == 0 ? TextThemeMode.LIGHT : textThemeMode;
        this.iconSize = (seenMask & 8) == 0 ? 100 : iconSize;
        this.iconShape = (seenMask & 16) == 0 ? null : iconShape;
    }

    /**
     * In this mask a set bit means use the default, which is the reverse of the decoding
     * constructor. Bit 2 is not consulted.
     */
    public ThemeSettings(
            final Float topPaddingPercentage,
            final int iconSize,
            final ThemeShape iconShape,
            final int mask) {
        this.topPaddingPercentage = (mask & 1) != 0 ? null : topPaddingPercentage;
        this.hideFavoritesLabels = FavoritesLabelsMode.KEEP_CURRENT;
        // Unlike the decoding constructor, a clear bit here gives DARK rather than the passed-in
        // value. So a mask of 0 yields DARK text.
        this.textThemeMode = (mask & 4) != 0 ? TextThemeMode.LIGHT : TextThemeMode.DARK;
        this.iconSize = (mask & 8) != 0 ? 100 : iconSize;
        this.iconShape = (mask & 16) != 0 ? null : iconShape;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeSettings)) {
            return false;
        }
        final ThemeSettings otherSettings = (ThemeSettings) other;
        // areEqual treats two nulls as equal, so an unset padding on both sides still matches.
        if (!Intrinsics.areEqual(this.topPaddingPercentage, otherSettings.topPaddingPercentage)) {
            return false;
        }
        if (this.hideFavoritesLabels != otherSettings.hideFavoritesLabels) {
            return false;
        }
        if (this.textThemeMode != otherSettings.textThemeMode) {
            return false;
        }
        if (this.iconSize != otherSettings.iconSize) {
            return false;
        }
        // Enum constants are compared by identity. Two null shapes count as equal.
        return this.iconShape == otherSettings.iconShape;
    }

    @Override
    public final int hashCode() {
        // Each property is folded in with the factor 31, in the same order as equals checks them.
        // A null padding or shape contributes 0, so equal objects always hash alike.
        int result = (this.topPaddingPercentage == null ? 0 : this.topPaddingPercentage.hashCode()) * 31;
        result = (result + this.hideFavoritesLabels.hashCode()) * 31;
        result = this.textThemeMode.hashCode() + result;
        result = result * 31 + this.iconSize;
        final ThemeShape iconShape = this.iconShape;
        result = result * 31 + (iconShape != null ? iconShape.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ThemeSettings(topPaddingPercentage=" + this.topPaddingPercentage + ", hideFavoritesLabels=" + this.hideFavoritesLabels + ", textThemeMode=" + this.textThemeMode + ", iconSize=" + this.iconSize + ", iconShape=" + this.iconShape + ')';
    }

    /**
     * Singleton serializer whose element indices 0 to 4 follow the order of addElement in the
     * static block. The switch in deserialize and the calls in serialize rely on that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] $childSerializers = ThemeSettings.$childSerializers;
            // The padding and the shape are wrapped as nullable because both default to null. The
            // two enum serializers are taken from the lazy slots with matching indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), (KSerializer) $childSerializers[1].getValue(), (KSerializer) $childSerializers[2].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[4].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ThemeSettings deserialize(final Decoder decoder) {
            // Starts empty. Each decoded element ORs in its bit, so an element read twice just
            // keeps the later value.
            int seenMask = 0;
            boolean reading = true;
            // Zero is only a placeholder. If icon_size never arrives, bit 8 stays clear and the
            // constructor substitutes 100.
            int iconSize = 0;
            final SerialDescriptor serialDesc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(serialDesc);
            final Lazy[] $childSerializers = ThemeSettings.$childSerializers;
            Object hideFavoritesLabels = null;
            Object textThemeMode = null;
            Object iconShape = null;
            Object topPaddingPercentage = null;

            while (reading) {
                // The decoder returns -1 once the structure has no more elements, which ends the
                // loop.
                final int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;

                    case 0:
                        // The previous value is passed in as the old value the decoder may reuse
                        // when the same element appears again.
                        topPaddingPercentage = input.decodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, topPaddingPercentage);
                        seenMask |= 1;
                        break;

                    case 1:
                        hideFavoritesLabels = input.decodeSerializableElement(serialDesc, 1, (KSerializer) $childSerializers[1].getValue(), hideFavoritesLabels);
                        seenMask |= 2;
                        break;

                    case 2:
                        textThemeMode = input.decodeSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), textThemeMode);
                        seenMask |= 4;
                        break;

                    case 3:
                        iconSize = input.decodeIntElement(serialDesc, 3);
                        seenMask |= 8;
                        break;

                    case 4:
                        iconShape = input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) $childSerializers[4].getValue(), iconShape);
                        seenMask |= 16;
                        break;

                    default:
                        // Any index outside 0 to 4 aborts decoding with an exception rather than
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // The casts assume each object slot holds the type its serializer produced. Slots that
            // were never read stay null and are overridden by the mask.
            return new ThemeSettings(seenMask, (Float) topPaddingPercentage, (FavoritesLabelsMode) hideFavoritesLabels, (TextThemeMode) textThemeMode, iconSize, (ThemeShape) iconShape);
        }

        public final void serialize(final Encoder encoder, final ThemeSettings self) {
            final ThemeShape iconShape = self.iconShape;
            final int iconSize = self.iconSize;
            final TextThemeMode textThemeMode = self.textThemeMode;
            final FavoritesLabelsMode hideFavoritesLabels = self.hideFavoritesLabels;
            final Float topPaddingPercentage = self.topPaddingPercentage;
            final SerialDescriptor serialDesc = descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            final Lazy[] $childSerializers = ThemeSettings.$childSerializers;
            // An element is written only when the encoder asks for defaults or the value differs
            // from the constructor default. Skipped elements decode back to that same default.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || topPaddingPercentage != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, topPaddingPercentage);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || hideFavoritesLabels != FavoritesLabelsMode.KEEP_CURRENT) {
                output.encodeSerializableElement(serialDesc, 1, (KSerializer) $childSerializers[1].getValue(), hideFavoritesLabels);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || textThemeMode != TextThemeMode.LIGHT) {
                output.encodeSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), textThemeMode);
            }

            // Example: an iconSize of 100 is omitted from the output, while 120 is written as
            // element 3.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || iconSize != 100) {
                output.encodeIntElement(serialDesc, 3, iconSize);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || iconShape != null) {
                // The nullable wrapper lets a null shape be written when the encoder requests
                // defaults.
                output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) $childSerializers[4].getValue(), iconShape);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridge for the untyped serializer interface. It casts and delegates, so a value of
            // another type fails with a ClassCastException.
            serialize(encoder, (ThemeSettings) value);
        }

        static {
            // Five elements, named by the serial name of the class. These names are the keys
            // written to and read from storage, so renaming one stops old data from matching it.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("dralalio.launcher.themes.ThemeSettings", INSTANCE, 5);
            // Passing true marks the element optional, which allows it to be absent while
            // decoding. Its absence is what the seen mask records.
            serialDesc.addElement("top_padding_percentage", true);
            serialDesc.addElement("hide_favorites_labels", true);
            serialDesc.addElement("text_theme_mode", true);
            serialDesc.addElement("icon_size", true);
            serialDesc.addElement("icon_shape", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance, so every call hands back the same object.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
