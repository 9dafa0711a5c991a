/*
 * Describes one wallpaper as five required strings and supplies its kotlinx serializer, with
 * elements id, category, name, path and thumb at indices 0 to 4. Deserializing accepts those
 * elements in any order, sets one bit per element seen, and passes the mask to the constructor,
 * which throws unless all five bits are set. Through Labeled, getId returns id, getTitle returns
 * path and getSubtitle returns thumb, while compareTo orders by name without regard to case.
 * equals, hashCode and toString all cover the same five fields.
 */
package dralalio.launcher.theming.wallpapers;

import app.launcher.Analytics;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.DatabaseUtilsKt;
import app.launcher.DialogHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.Labeled;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WallpaperInfo implements Labeled, Comparable {
    public static final Companion Companion = new Companion();
    public final String category;
    public final String id;
    public final String name;
    public final String path;
    public final String thumb;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a WallpaperInfo throws ClassCastException.
        WallpaperInfo wallpaperInfo = (WallpaperInfo) obj;
        // Names that differ only in case, such as Sky and sky, compare as 0 even when equals
        // returns false because another field differs.
        return this.name.compareToIgnoreCase(wallpaperInfo.name);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 5 must equal the number of addElement calls; their order fixes the indices read
            // in deserialize and written in serialize.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.theming.wallpapers.WallpaperInfo", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("path", false);
            pluginGeneratedSerialDescriptor.addElement("thumb", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All five elements are plain strings, listed in descriptor order 0 to 4.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final WallpaperInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            int i = 0;
            String id = null;
            String category = null;
            String name = null;
            String path = null;
            String thumb = null;
            while (decoding) {
                // Reads until -1 signals the end; elements may arrive in any order, and a repeated
                // one replaces the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bits 1, 2, 4, 8 and 16 mark id, category, name, path and thumb; all five
                    // together make 31.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    category = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    path = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    thumb = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                } else {
                    // Any index above 4 has no field to fill, so decoding fails.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Finishing the structure before construction means missing-field errors surface after
            // the input is read.
            beginStructure.endStructure(serialDescriptor);
            return new WallpaperInfo(i, id, category, name, path, thumb);
        }

        public final void serialize(Encoder encoder, WallpaperInfo wallpaperInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writes in index order 0 to 4, the same order the descriptor declares.
            beginStructure.encodeStringElement(serialDescriptor, 0, wallpaperInfo.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, wallpaperInfo.category);
            beginStructure.encodeStringElement(serialDescriptor, 2, wallpaperInfo.name);
            beginStructure.encodeStringElement(serialDescriptor, 3, wallpaperInfo.path);
            beginStructure.encodeStringElement(serialDescriptor, 4, wallpaperInfo.thumb);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WallpaperInfo) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is thumb, and getTitle returns path, so name appears in neither.
        return this.thumb;
    }

    @Override
    public final String getTitle() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperInfo)) {
            return false;
        }
        WallpaperInfo wallpaperInfo = (WallpaperInfo) obj;
        return StringUtils.areEqual(this.id, wallpaperInfo.id) && StringUtils.areEqual(this.category, wallpaperInfo.category) && StringUtils.areEqual(this.name, wallpaperInfo.name) && StringUtils.areEqual(this.path, wallpaperInfo.path) && StringUtils.areEqual(this.thumb, wallpaperInfo.thumb);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds in category, name and path through
        // Analytics.combineHash with factor 31 each, and adds thumb's hash last, in the same field
        // order that equals checks.
        return this.thumb.hashCode() + Analytics.combineHash(this.path, Analytics.combineHash(this.name, Analytics.combineHash(this.category, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces WallpaperInfo(id=..., category=..., name=..., path=..., thumb=...) by appending
        // labels and values in field order across three helper calls.
        StringBuilder builder = DialogHelpers.newBuilder("WallpaperInfo(id=", this.id, ", category=", this.category, ", name=");
        Analytics.appendAll(builder, this.name, ", path=", this.path, ", thumb=");
        return DatabaseUtilsKt.appendAndBuild(builder, this.thumb, ")");
    }

    /**
     * i is the seen-fields mask: a record without thumb yields 1 + 2 + 4 + 8 = 15, and 15 & 31 =
     * 15 is not 31, so the missing-field exception is thrown.
     */
    public WallpaperInfo(int i, String id, String category, String name, String path, String thumb) {
        // All five fields are required in the serialized form.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, $serializer.INSTANCE.getDescriptor());
            // Only reached if the call returns; throw null then raises NullPointerException, so
            // construction cannot finish with fields missing.
            throw null;
        }
        this.id = id;
        this.category = category;
        this.name = name;
        this.path = path;
        this.thumb = thumb;
    }
}
