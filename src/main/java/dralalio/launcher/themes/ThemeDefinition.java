/*
 * Defines an immutable theme record and the kotlinx.serialization serializer that converts it to
 * and from encoded form. On decoding, `$serializer.deserialize` records which of the eight
 * elements appeared in a bit mask. It passes that mask to the synthetic constructor, which rejects
 * input missing any of the first four elements and fills absent optional ones with defaults. On
 * encoding, `serialize` leaves out optional elements that equal those same defaults unless the
 * encoder asks for defaults, so a round trip restores the same values. Element indices 0 to 7
 * match the field order, the descriptor entries, `childSerializers` and the `fieldSerializers`
 * slots.
 */
package dralalio.launcher.themes;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Lazy;
import app.launcher.Analytics;
import kotlinx.serialization.internal.BooleanSerializer;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.FontRequest;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.RemoteFontRequest;
import shared.SerializerProvider;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;
import app.launcher.ThemeWallpaperHolder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeDefinition {

    public static final Companion Companion = new Companion();

    // Lazily created serializers for the wallpaper, font and clock font slots; the other slots stay null.
    public static final Lazy[] fieldSerializers = {null,
            LazyFactory.lazy(2, new SerializerProvider(6)), null, null,
            LazyFactory.lazy(2, new SerializerProvider(7)),
            LazyFactory.lazy(2, new SerializerProvider(8)), null, null};

    /**
     * Theme identifier, encoded under the element name `theme_id`.
     */
    public final String id;

    public final ThemeWallpaperHolder wallpaper;

    public final String themeColor;

    public final String anyconsConfig;

    /**
     * Defaults to `ThemeFont$Default.INSTANCE` when absent from decoded input; `serialize` then
     * omits it again.
     */
    public final FontRequest font;

    public final FontRequest clockFont;

    /**
     * Defaults to `new ThemeSettings(null, 0, null, 31)` when absent from decoded input.
     */
    public final ThemeSettings settings;

    public final boolean isFreeTheme;

    public static final class Companion {
        /**
         * Entry point for callers needing the serializer; it always returns the single
         * `$serializer.INSTANCE`.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by `deserialize`: bit i of `seen0` is set when element i was read. For
     * example, `seen0 = 31` has the four required bits plus bit 16, so `font` is kept while
     * `clockFont`, `settings` and `isFreeTheme` take their defaults.
     */
    public ThemeDefinition(int seen0, String id, ThemeWallpaperHolder wallpaper, String themeColor, String anyconsConfig,
            FontRequest font, FontRequest clockFont, ThemeSettings settings, boolean isFreeTheme) {
        // 15 covers bits 0–3 (id, wallpaper, themeColor, anyconsConfig); if any is missing, a
        // missing-field exception naming the descriptor is raised before any field is assigned.
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.wallpaper = wallpaper;
        this.themeColor = themeColor;
        this.anyconsConfig = anyconsConfig;
        // Each optional element uses its passed value only when its bit is set; otherwise the
        // argument is ignored and must equal the default `serialize` compares against, or round
        // trips would change the value.
        if ((seen0 & 16) == 0) {
            this.font = ThemeFont$Default.INSTANCE;
        } else {
            this.font = font;
        }
        if ((seen0 & 32) == 0) {
            this.clockFont = ThemeFont$Default.INSTANCE;
        } else {
            this.clockFont = clockFont;
        }
        if ((seen0 & 64) == 0) {
            this.settings = new ThemeSettings(null, 0, null, 31);
        } else {
            this.settings = settings;
        }
        if ((seen0 & 128) == 0) {
            this.isFreeTheme = false;
        } else {
            this.isFreeTheme = isFreeTheme;
        }
    }

    /**
     * Direct constructor that assigns every field as given, with no defaulting; `clockFont`
     * accepts only a `RemoteFontRequest` here.
     */
    public ThemeDefinition(String id, ThemeWallpaper$WallpaperCollection wallpaper, String themeColor, String anyconsConfig, FontRequest font, RemoteFontRequest clockFont, ThemeSettings settings, boolean isFreeTheme) {
        this.id = id;
        this.wallpaper = wallpaper;
        this.themeColor = themeColor;
        this.anyconsConfig = anyconsConfig;
        this.font = font;
        this.clockFont = clockFont;
        this.settings = settings;
        this.isFreeTheme = isFreeTheme;
    }

    /**
     * Convenience form where bit 64 of `defaults` replaces `settings` with the default
     * `ThemeSettings`; `isFreeTheme` is always false. For example, `defaults = 64` discards the
     * passed `settings`.
     */
    public ThemeDefinition(String id, ThemeWallpaper$WallpaperCollection wallpaper, String themeColor, String anyconsConfig, FontRequest font, RemoteFontRequest clockFont, ThemeSettings settings, int defaults) {
        this(id, wallpaper, themeColor, anyconsConfig, font, clockFont, (defaults & 64) != 0 ? new ThemeSettings(null, 0, null, 31) : settings, false);
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first mismatch;
     * `hashCode` hashes the same eight fields so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeDefinition)) {
            return false;
        }
        ThemeDefinition other = (ThemeDefinition) obj;
        if (!StringUtils.areEqual(this.id, other.id)) {
            return false;
        }
        if (!StringUtils.areEqual(this.wallpaper, other.wallpaper)) {
            return false;
        }
        if (!StringUtils.areEqual(this.themeColor, other.themeColor)) {
            return false;
        }
        if (!StringUtils.areEqual(this.anyconsConfig, other.anyconsConfig)) {
            return false;
        }
        if (!StringUtils.areEqual(this.font, other.font)) {
            return false;
        }
        if (!StringUtils.areEqual(this.clockFont, other.clockFont)) {
            return false;
        }
        if (!StringUtils.areEqual(this.settings, other.settings)) {
            return false;
        }
        return this.isFreeTheme == other.isFreeTheme;
    }

    /**
     * Folds each field into a running value multiplied by 31. It calls `hashCode` directly on id,
     * wallpaper, font, clockFont and settings, so these must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (this.wallpaper.hashCode() + result) * 31;
        // `themeColor` and `anyconsConfig` are folded through `Analytics.combineHash` rather than
        // inline arithmetic.
        result = Analytics.combineHash(this.themeColor, result, 31);
        result = Analytics.combineHash(this.anyconsConfig, result, 31);
        result = (this.font.hashCode() + result) * 31;
        result = (this.clockFont.hashCode() + result) * 31;
        // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false.
        return (this.settings.hashCode() + result) * 31 + (this.isFreeTheme ? 1231 : 1237);
    }

    /**
     * Produces `ThemeDefinition(id=..., wallpaper=..., ...)` listing every field in declaration
     * order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemeDefinition(id=");
        sb.append(this.id);
        sb.append(", wallpaper=");
        sb.append(this.wallpaper);
        sb.append(", themeColor=");
        // Appends `themeColor`, the `anyconsConfig` label, its value and the font label in one
        // call.
        Analytics.appendAll(sb, this.themeColor, ", anyconsConfig=", this.anyconsConfig, ", font=");
        sb.append(this.font);
        sb.append(", clockFont=");
        sb.append(this.clockFont);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", isFreeTheme=");
        sb.append(this.isFreeTheme);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Hand-written form of a plugin-generated serializer; the same descriptor and element indices
     * drive both `deserialize` and `serialize`.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Descriptor named after the class with eight elements; the `addElement` order fixes
            // each name's index.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.themes.ThemeDefinition", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("theme_id", false);
            pluginGeneratedSerialDescriptor.addElement("wallpaper", false);
            pluginGeneratedSerialDescriptor.addElement("theme_color", false);
            pluginGeneratedSerialDescriptor.addElement("anycons_config", false);
            // The true flag marks elements 4–7 as optional, matching the bits the constructor
            // fills with defaults.
            pluginGeneratedSerialDescriptor.addElement("font", true);
            pluginGeneratedSerialDescriptor.addElement("clock_font", true);
            pluginGeneratedSerialDescriptor.addElement("settings", true);
            pluginGeneratedSerialDescriptor.addElement("is_free_theme", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. Slots 1, 4 and 5 force their lazy
         * serializers, and the other slots use fixed string, settings and boolean serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = ThemeDefinition.fieldSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), ThemeSettings.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        /**
         * Reads elements in whatever order the decoder reports them. Each one sets its bit in
         * `seen`, and the constructor then applies the required-field check and the defaults.
         */
        @Override
        public final ThemeDefinition deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazyArr = ThemeDefinition.fieldSerializers;
            boolean reading = true;
            boolean isFreeTheme = false;
            String id = null;
            ThemeWallpaperHolder wallpaper = null;
            String themeColor = null;
            String anyconsConfig = null;
            FontRequest font = null;
            FontRequest clockFont = null;
            ThemeSettings settings = null;
            int seen = 0;
            while (reading) {
                // A return of -1 ends the loop; any index outside 0–7 is rejected as an unknown
                // field.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier value is passed back so a repeated element is decoded
                        // against what was already read.
                        wallpaper = (ThemeWallpaperHolder) input.decodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), wallpaper);
                        seen |= 2;
                        break;
                    case 2:
                        themeColor = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        anyconsConfig = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        font = (FontRequest) input.decodeSerializableElement(desc, 4, (KSerializer) lazyArr[4].getValue(), font);
                        seen |= 16;
                        break;
                    case 5:
                        clockFont = (FontRequest) input.decodeSerializableElement(desc, 5, (KSerializer) lazyArr[5].getValue(), clockFont);
                        seen |= 32;
                        break;
                    case 6:
                        settings = (ThemeSettings) input.decodeSerializableElement(desc, 6, ThemeSettings.$serializer.INSTANCE, settings);
                        seen |= 64;
                        break;
                    case 7:
                        isFreeTheme = input.decodeBooleanElement(desc, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Locals left null or false are harmless for absent optional elements, because their
            // unset bits make the constructor substitute defaults.
            return new ThemeDefinition(seen, id, wallpaper, themeColor, anyconsConfig, font, clockFont, settings, isFreeTheme);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes elements 0–3. Each optional element is written only when the encoder
         * requests defaults or the value differs from the constructor's default.
         */
        public final void serialize(Encoder encoder, ThemeDefinition value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazyArr = ThemeDefinition.fieldSerializers;
            output.encodeStringElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), value.wallpaper);
            output.encodeStringElement(desc, 2, value.themeColor);
            output.encodeStringElement(desc, 3, value.anyconsConfig);
            // Compares with `ThemeFont$Default.INSTANCE`, the same value the decoding constructor
            // uses, so an omitted font decodes back unchanged.
            if (output.shouldEncodeElementDefault(desc, 4) || !StringUtils.areEqual(value.font, ThemeFont$Default.INSTANCE)) {
                output.encodeSerializableElement(desc, 4, (KSerializer) lazyArr[4].getValue(), value.font);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !StringUtils.areEqual(value.clockFont, ThemeFont$Default.INSTANCE)) {
                output.encodeSerializableElement(desc, 5, (KSerializer) lazyArr[5].getValue(), value.clockFont);
            }
            // Builds a fresh default `ThemeSettings` for each call, so omission depends on
            // `ThemeSettings` equality rather than identity.
            if (output.shouldEncodeElementDefault(desc, 6) || !StringUtils.areEqual(value.settings, new ThemeSettings(null, 0, null, 31))) {
                output.encodeSerializableElement(desc, 6, ThemeSettings.$serializer.INSTANCE, value.settings);
            }
            // Only a true flag is written by default, since absence already decodes as false.
            if (output.shouldEncodeElementDefault(desc, 7) || value.isFreeTheme) {
                output.encodeBooleanElement(desc, 7, value.isFreeTheme);
            }
            output.endStructure(desc);
        }

        /**
         * Untyped bridge that casts `value` to `ThemeDefinition`; any other type fails with a
         * `ClassCastException`.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ThemeDefinition) value);
        }

        /**
         * The class has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
