/*
 * Holds the request body for applying rewards: a device id string plus a list of purchase tokens,
 * with value equality and a kotlinx.serialization serializer. The nested $serializer reads and
 * writes the two fields as elements 0 and 1 under the keys android_id and purchase_tokens. Its
 * deserialize path builds the object through the mask-checking constructor, so an absent key fails
 * before any instance exists. The companion and the static serializer() both return the same
 * singleton serializer.
 */
package dralalio.launcher.backend.reward.model;

import kotlin.Lazy;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.LazyFactory;
import app.launcher.ProviderFactory2;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ApplyRewardRequest {
    public static final Companion Companion = new Companion();
    /**
     * Per-field serializer slots, indexed like the descriptor. Slot 0 is null because androidId is
     * encoded with plain string calls. Slot 1 is a kotlin Lazy for the token list, and
     * childSerializers, deserialize and serialize all read it through getValue().
     */
    public static final Lazy[] serializers = {null, LazyFactory.create(2, new ProviderFactory2(3))};
    public final String androidId;
    public final List<String> purchaseTokens;

    /**
     * Direct constructor for code that builds a request; it stores the given list itself, so later
     * changes to that list show in this object.
     */
    public ApplyRewardRequest(String androidId, ArrayList purchaseTokens) {
        this.androidId = androidId;
        this.purchaseTokens = purchaseTokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyRewardRequest)) {
            return false;
        }
        ApplyRewardRequest applyRewardRequest = (ApplyRewardRequest) obj;
        // Both fields are compared through StringUtils.areEqual, so two requests match only when
        // the id and the whole token list match.
        return StringUtils.areEqual(this.androidId, applyRewardRequest.androidId) && StringUtils.areEqual(this.purchaseTokens, applyRewardRequest.purchaseTokens);
    }

    @Override
    public final int hashCode() {
        // Combines the androidId hash times 31 plus the list hash; for example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.purchaseTokens.hashCode() + (this.androidId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApplyRewardRequest(androidId=" + this.androidId + ", purchaseTokens=" + this.purchaseTokens + ")";
    }

    /**
     * Used by the deserializer. Bit 0 of seenMask means android_id was read and bit 1 means
     * purchase_tokens was read, so both keys are required. For example, a body with only
     * android_id gives mask 1, and 1 & 3 = 1, not 3, so the missing-field exception is raised.
     */
    public ApplyRewardRequest(int seenMask, String androidId, List purchaseTokens) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // The helper call throws MissingFieldException; the throw null only ends the branch
            // for Java's flow analysis.
            throw null;
        }
        this.androidId = androidId;
        this.purchaseTokens = purchaseTokens;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indices: android_id is 0 and purchase_tokens is 1,
            // matching the index checks in deserialize and the encode calls in serialize.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.reward.model.ApplyRewardRequest", INSTANCE, 2);
            bufferSource.addElement("android_id", false);
            bufferSource.addElement("purchase_tokens", false);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        @Override
        public final ApplyRewardRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ApplyRewardRequest.serializers;
            boolean reading = true;
            String androidId = null;
            List purchaseTokens = null;
            int seenMask = 0;
            // Reads elements in whatever order the decoder yields them until decodeElementIndex
            // returns -1. Any index other than 0 or 1 raises UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Passes the earlier decoded value in as the previous value, so a repeated
                        // key is decoded with that value in hand.
                        purchaseTokens = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), purchaseTokens);
                        seenMask |= 2;
                    } else {
                        androidId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask, not a null check, decides whether the object can be built.
            return new ApplyRewardRequest(seenMask, androidId, purchaseTokens);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApplyRewardRequest applyRewardRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, applyRewardRequest.androidId);
            // Writes the elements in index order, 0 then 1, with the lazily created list
            // serializer.
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ApplyRewardRequest.serializers[1].getValue(), applyRewardRequest.purchaseTokens);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApplyRewardRequest) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor indices, string first and list second.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ApplyRewardRequest.serializers[1].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /** The generated serializer, reachable from Kotlin as ApplyRewardRequest.serializer(). */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
