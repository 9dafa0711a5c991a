/*
 * Holds one collection's updated value and its list of WallpaperInfo entries, and carries the
 * kotlinx serializer that maps it to and from two required elements, updated at index 0 and
 * wallpapers at index 1. Deserializing walks the decoder's elements in whatever order they arrive,
 * records each one seen as a bit in a mask, and hands that mask to the constructor, which rejects
 * any instance missing a field. Serializing writes both elements in index order. The list's
 * serializer comes from a lazily filled static array that childSerializers, deserialize and
 * serialize all read.
 */
package dralalio.launcher.theming.wallpapers;

import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import shared.SerializerProvider;
import app.launcher.StringUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WallpaperCollectionManifest {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers;
    public final long updated;
    public final List<WallpaperInfo> wallpapers;

    /**
     * i is the seen-fields mask from deserialize, with bit 0 for updated and bit 1 for wallpapers;
     * e.g. i = 1 means wallpapers never arrived, 1 & 3 = 1, so the check fails.
     */
    public WallpaperCollectionManifest(int i, long updated, List<WallpaperInfo> wallpapers) {
        // Both fields are required in the serialized form.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then raises NullPointerException,
            // so no half-built instance escapes.
            throw null;
        }
        this.updated = updated;
        this.wallpapers = wallpapers;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 2 must match the two addElement calls below, whose order fixes the
            // indices 0 and 1 used in deserialize and serialize.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("updated", false);
            pluginGeneratedSerialDescriptor.addElement("wallpapers", false);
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
            // Array order must match the descriptor; the list serializer is read from the lazy
            // slot, so the first read creates it.
            return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) WallpaperCollectionManifest.$childSerializers[1].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final WallpaperCollectionManifest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = WallpaperCollectionManifest.$childSerializers;
            boolean decoding = true;
            long updated = 0;
            int i = 0;
            List list = null;
            while (decoding) {
                // Loops until the decoder reports -1, meaning no more elements; a repeated element
                // overwrites the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    updated = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The list decoded so far, null on the first pass, is passed as the previous
                    // value for this element.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), list);
                    i |= 2;
                } else {
                    // An index outside 0..1 maps to no field, so decoding stops here.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs before construction, so a missing field is reported only after the
            // whole structure is consumed.
            beginStructure.endStructure(serialDescriptor);
            return new WallpaperCollectionManifest(i, updated, list);
        }

        public final void serialize(Encoder encoder, WallpaperCollectionManifest wallpaperCollectionManifest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeLongElement(serialDescriptor, 0, wallpaperCollectionManifest.updated);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) WallpaperCollectionManifest.$childSerializers[1].getValue(), wallpaperCollectionManifest.wallpapers);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WallpaperCollectionManifest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperCollectionManifest)) {
            return false;
        }
        WallpaperCollectionManifest wallpaperCollectionManifest = (WallpaperCollectionManifest) obj;
        return this.updated == wallpaperCollectionManifest.updated && StringUtils.areEqual(this.wallpapers, wallpaperCollectionManifest.wallpapers);
    }

    @Override
    public final int hashCode() {
        long updated = this.updated;
        // Folds the long into an int by XORing its high and low halves, then scales by 31: updated
        // = 1L << 32 gives 1 ^ 0 = 1, so the hash is 31 plus the list's hash.
        return this.wallpapers.hashCode() + (((int) (updated ^ (updated >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WallpaperCollectionManifest(updated=");
        sb.append(this.updated);
        sb.append(", wallpapers=");
        sb.append(this.wallpapers);
        sb.append(")");
        return sb.toString();
    }

    static {
        // The serializer for the wallpapers element is created on first use.
        Lazy lazy = LazyFactory.lazy(2, new SerializerProvider(2));
        // Slot 0 stays null because childSerializers uses LongSerializer for updated and never
        // reads that slot.
        $childSerializers = new Lazy[]{null, lazy};
    }
}
