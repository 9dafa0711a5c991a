/*
 * Immutable response holding an int version and two raw lists, kept under the serial names
 * "version", "similar_apps" and "tags", with a kotlinx.serialization serializer for it.
 * deserialize reads elements in whatever order the decoder gives and sets one bit per element
 * seen. It then passes that mask to the constructor, which throws the library's missing-field
 * exception unless all three bits are set. serialize, deserialize and childSerializers share the
 * lazily built list serializers in fieldSerializers, indexed by element position.
 */
package dralalio.launcher.backend.categorization.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Lazy;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.ProviderFactory2;
import app.launcher.StringUtils;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AppInfoResponse {
    /**
     * Indices match the descriptor's element indices. Slot 0 is null because version uses
     * IntSerializer directly, and slots 1 and 2 are resolved only on first getValue().
     */
    public static final Lazy[] fieldSerializers = {null, LazyFactory.listSerializer(2, new ProviderFactory2(1)), LazyFactory.listSerializer(2, new ProviderFactory2(2))};
    public static final Companion Companion = new Companion();
    public final List similarApps;
    public final List tags;
    public final int version;

    public AppInfoResponse(int seenFields, int version, List similarApps, List tags) {
        // bits 0-2 mark the three fields that must all have been read
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; the throw only ends this branch so the
            // final fields are never left unassigned on it.
            throw null;
        }
        this.version = version;
        this.similarApps = similarApps;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoResponse)) {
            return false;
        }
        AppInfoResponse appInfoResponse = (AppInfoResponse) obj;
        // version is compared directly, and the two lists go through StringUtils.equalsSafe.
        return this.version == appInfoResponse.version && StringUtils.equalsSafe(this.similarApps, appInfoResponse.similarApps) && StringUtils.equalsSafe(this.tags, appInfoResponse.tags);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the 31 multiplier. With version 1 and two empty lists (each
        // hash 1), it gives (31 + 1) * 31 + 1 = 993. A null list would throw NullPointerException
        // here.
        return (((this.version * 31) + this.similarApps.hashCode()) * 31) + this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "AppInfoResponse(version=" + this.version + ", similarApps=" + this.similarApps + ", tags=" + this.tags + ")";
    }

    /** The generated serializer, reachable from Kotlin as AppInfoResponse.serializer(). */
    public static KSerializer serializer() {
        // Delegates to Companion, which returns the single $serializer instance.
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The order of addElement calls fixes element indices 0, 1 and 2, which serialize and
            // deserialize use.
            BufferSource serialDescriptor = new BufferSource("dralalio.launcher.backend.categorization.model.AppInfoResponse", INSTANCE, 3);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("similar_apps", false);
            serialDescriptor.addElement("tags", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = AppInfoResponse.fieldSerializers;
            // Array order must match the element indices: the int first, then the two lists.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppInfoResponse appInfoResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AppInfoResponse.fieldSerializers;
            // Elements are written in index order, and endStructure must follow the last one.
            beginStructure.encodeIntElement(serialDescriptor, 0, appInfoResponse.version);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), appInfoResponse.similarApps);
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), appInfoResponse.tags);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the generic interface; any other type throws ClassCastException.
            serialize(encoder, (AppInfoResponse) value);
        }

        @Override
        public final AppInfoResponse deserialize(Decoder decoder) {
            int flags;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AppInfoResponse.fieldSerializers;
            Object tags = null;
            Object similarApps = null;
            int version = 0;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 is the decoder's signal that no elements remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    version = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Marks version as seen for the constructor's check; a repeated element just
                    // sets the same bit again.
                    flags = seenFields | 1;
                    seenFields = flags;
                } else if (decodeElementIndex == 1) {
                    // The previous value, null at first, is passed so the decoder can merge into
                    // it.
                    similarApps = beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), similarApps);
                    flags = seenFields | 2;
                    seenFields = flags;
                } else if (decodeElementIndex == 2) {
                    tags = beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), tags);
                    flags = seenFields | 4;
                    seenFields = flags;
                } else {
                    // Any index outside 0 to 2 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // version defaults to 0 when absent, but the constructor rejects the object anyway
            // because its bit is unset.
            return new AppInfoResponse(seenFields, version, (List) similarApps, (List) tags);
        }
    }
}
