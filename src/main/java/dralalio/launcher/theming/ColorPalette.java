/*
 * Holds four int colors derived from a seed color and stores them through kotlinx.serialization as
 * a structure of four ints. fromColor takes content color from SeedPalette, caps the seed's OKLCH
 * chroma for a surface variant, and picks a family code from 0 to 9 using the system accent (when
 * BuildVersions.atLeastS holds) and the seed's HSV hue. $serializer writes the fields by index 0
 * to 3 and reads them back into the bitmask constructor, which rejects any missing field. The
 * static methods delegate to Companion.
 */
package dralalio.launcher.theming;

import android.content.Context;

import app.launcher.Analytics;
import app.launcher.BufferSource;
import app.launcher.BuildVersions;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import android.graphics.Color;
import app.launcher.DoubleRange;
import app.launcher.ColorConversions;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.launcher.Oklch;
import dralalio.launcher.theming.SeedPalette;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Colors derived from a seed color: the seed itself as primary, a color for content on top of it,
 * a variant for large surfaces and the Material You fallback color family.
 */
public final class ColorPalette {
    public static final Companion Companion = new Companion();

    // The serializer as Kotlin callers ask the class for it (X.serializer()).
    @SuppressWarnings("unchecked")
    public static KSerializer<ColorPalette> serializer() {
        // Companion returns a raw KSerializer, hence the unchecked cast.
        return (KSerializer<ColorPalette>) Companion.serializer();
    }

    // fromColor as Kotlin callers ask the class for it (ColorPalette.fromColor(...)).
    public static ColorPalette fromColor(Context context, int color, boolean darkTheme) {
        return Companion.fromColor(context, color, darkTheme);
    }
    public final int primary;
    public final int onPrimary;
    public final int primaryLargeSurface;
    /**
     * Set by fromColor to a code between 0 and 9; see the branches there.
     */
    public final int materialYouFallbackColorFamily;

    /**
     * No checks; any int is accepted for each color.
     */
    public ColorPalette(int primary, int onPrimary, int primaryLargeSurface, int materialYouFallbackColorFamily) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryLargeSurface = primaryLargeSurface;
        this.materialYouFallbackColorFamily = materialYouFallbackColorFamily;
    }

    /**
     * Bit i of seen marks element i as decoded; for example seen 7 lacks bit 3, so 7 & 0xf is not
     * 15 and the error reports materialYouFallbackColorFamily missing.
     */
    public ColorPalette(int seen, int primary, int onPrimary, int primaryLargeSurface, int materialYouFallbackColorFamily) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryLargeSurface = primaryLargeSurface;
        this.materialYouFallbackColorFamily = materialYouFallbackColorFamily;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPalette)) return false;

        ColorPalette that = (ColorPalette) other;
        // Compares every field, matching the fields hashCode combines.
        if (this.primary != that.primary) return false;
        if (this.onPrimary != that.onPrimary) return false;
        if (this.primaryLargeSurface != that.primaryLargeSurface) return false;

        return this.materialYouFallbackColorFamily == that.materialYouFallbackColorFamily;
    }

    @Override
    public final int hashCode() {
        // Example: fields 1, 2, 3, 4 give ((31*1+2)*31+3)*31+4 = 31810; with real ARGB values the
        // int arithmetic wraps, which is harmless for hashing.
        int result = 31 * this.primary + this.onPrimary;
        result = 31 * result + this.primaryLargeSurface;
        return 31 * result + this.materialYouFallbackColorFamily;
    }

    @Override
    public final String toString() {
        // Labels are short: p, op, pls and myf stand for the four fields in declaration order.
        StringBuilder builder = Analytics.joinWithNumbers(this.primary, this.onPrimary, "Cp(p=", ", op=", ", pls=");
        builder.append(this.primaryLargeSurface);
        builder.append(", myf=");
        builder.append(this.materialYouFallbackColorFamily);
        builder.append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All four elements are ints, so one IntSerializer serves every index.
            IntSerializer elementSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{elementSerializer, elementSerializer, elementSerializer, elementSerializer};
        }

        @Override
        public final ColorPalette deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean done = false;
            // Fields left undecoded stay 0 here, but their missing bit makes the constructor throw
            // rather than return zeros.
            int bitmap = 0;
            int primary = 0;
            int onPrimary = 0;
            int primaryLargeSurface = 0;
            int materialYouFallbackColorFamily = 0;

            while (!done) {
                // Elements may come in any order; -1 ends the loop, and a repeated index
                // overwrites the value while setting the same bit.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        primary = composite.decodeIntElement(descriptor, 0);
                        bitmap |= 0x1;
                        break;
                    case 1:
                        onPrimary = composite.decodeIntElement(descriptor, 1);
                        bitmap |= 0x2;
                        break;
                    case 2:
                        primaryLargeSurface = composite.decodeIntElement(descriptor, 2);
                        bitmap |= 0x4;
                        break;
                    case 3:
                        materialYouFallbackColorFamily = composite.decodeIntElement(descriptor, 3);
                        bitmap |= 0x8;
                        break;
                    default:
                        // An index outside 0 to 3 cannot be mapped to a field, so decoding stops.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // For example, input with only primary and onPrimary gives bitmap 3 and fails in the
            // constructor.
            return new ColorPalette(bitmap, primary, onPrimary, primaryLargeSurface, materialYouFallbackColorFamily);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes all four elements in index order, matching the indices deserialize
         * expects.
         */
        public final void serialize(Encoder encoder, ColorPalette color) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeIntElement(descriptor, 0, color.primary);
            composite.encodeIntElement(descriptor, 1, color.onPrimary);
            composite.encodeIntElement(descriptor, 2, color.primaryLargeSurface);
            composite.encodeIntElement(descriptor, 3, color.materialYouFallbackColorFamily);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a non-ColorPalette value fails the cast.
            ColorPalette typed = (ColorPalette) value;
            serialize(encoder, typed);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name, element names and their order fix the stored form and must match
            // the indices used in serialize and deserialize.
            BufferSource builder = new BufferSource("dralalio.launcher.theming.ColorPalette", INSTANCE, 4);
            builder.addElement("primary", false);
            builder.addElement("onPrimary", false);
            builder.addElement("primaryLargeSurface", false);
            builder.addElement("materialYouFallbackColorFamily", false);
            descriptor = builder;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public static ColorPalette fromColor(Context context, int color, boolean darkTheme) {
            SeedPalette palette = new SeedPalette(color);
            int onPrimary = palette.onPrimary();
            // The dark theme allows chroma up to 0.22, the light theme only 0.1.
            double maxVariantChroma = darkTheme ? 0.22 : 0.1;
            Oklch oklch = ColorConversions.toOklch(color);
            // In the light theme the lightness is first limited to 0.0 to 0.25 before the chroma
            // cap; the dark theme keeps the seed's lightness.
            Oklch variant = darkTheme ? oklch.withMaxChroma(maxVariantChroma) : oklch.withLightnessIn(new DoubleRange(0.0, 0.25)).withMaxChroma(maxVariantChroma);
            int primaryLargeSurface = variant.toArgb();
            Oklch overridingSource = ColorConversions.toOklch(color);
            // A nearly gray seed has no usable hue, so it skips both hue comparisons below.
            boolean overriding = overridingSource.isNearlyGray();
            // Default family, kept when no branch below assigns another code.
            int materialYouFallbackColorFamily = 9;
            fallback:
            {
                if (BuildVersions.atLeastS) {
                    Oklch systemAccent = ColorConversions.toOklch(androidx.core.content.ContextCompat.getColor(context, android.R.color.system_accent1_500));
                    // A gray system accent yields family 0 whatever the seed is.
                    if (systemAccent.isNearlyGray()) {
                        materialYouFallbackColorFamily = 0;
                        break fallback;
                    }
                    if (overriding) {
                        // A gray seed leaves the default 9; the same happens when the block above
                        // is skipped, because the hue table also needs a non-gray seed.
                        break fallback;
                    }
                    // hue distance between system accent and seed, normalized to 0..1
                    double maxDistance = 0.063;
                    double hueDistSeed = systemAccent.hue - overridingSource.hue;
                    // Wrap-around hue distance scaled to 0 to 1: accent 350 and seed 10 differ by
                    // 340, min(20, 340) is 20 and 20 / 180 is about 0.111, above 0.063; accent 100
                    // and seed 95 give about 0.028, which selects family 0.
                    double seedHueDist = Math.min(360.0 - Math.abs(hueDistSeed), Math.abs(hueDistSeed)) / 180.0;
                    if (seedHueDist < maxDistance) {
                        materialYouFallbackColorFamily = 0;
                        break fallback;
                    }
                }
                if (!overriding) {
                    // pick the color family from the seed's hue
                    materialYouFallbackColorFamily = 3;
                    float[] hsv = {0.0F, 0.0F, 0.0F};
                    Color.colorToHSV(color, hsv);
                    double hue = hsv[0];
                    if (!(hue < 20.0)) {
                        if (hue < 44.5) {
                            materialYouFallbackColorFamily = 1;
                        } else if (hue < 71.0) {
                            materialYouFallbackColorFamily = 8;
                        } else if (hue < 131.0) {
                            materialYouFallbackColorFamily = 7;
                        } else if (hue < 186.5) {
                            materialYouFallbackColorFamily = 6;
                        } else if (hue < 215.0) {
                            materialYouFallbackColorFamily = 5;
                        } else if (hue < 261.0) {
                            materialYouFallbackColorFamily = 4;
                        } else if (!(hue < 330.0)) {
                            materialYouFallbackColorFamily = 2;
                        }
                    } else {
                        materialYouFallbackColorFamily = 2;
                    }
                }
            }
            // Primary is the seed unchanged; only the other three are derived.
            return new ColorPalette(color, onPrimary, primaryLargeSurface, materialYouFallbackColorFamily);
        }
    }
}
