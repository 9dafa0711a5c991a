/*
 * Carries one integer, totalExtensionDays, with value equality and a kotlinx.serialization
 * serializer under the key totalExtensionDays. The only constructor takes a presence mask, so in
 * this code instances come from $serializer.deserialize. That method records whether the key was
 * read and rejects the body if it never appeared. serialize writes the same single element back
 * out.
 */
package dralalio.launcher.backend.reward.model;

import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RewardSummary {
    public static final Companion Companion = new Companion();
    public final int totalExtensionDays;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another RewardSummary with the same day count.
        return (obj instanceof RewardSummary) && this.totalExtensionDays == ((RewardSummary) obj).totalExtensionDays;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 7 hashes to 7.
        return Integer.hashCode(this.totalExtensionDays);
    }

    @Override
    public final String toString() {
        // printed as an unsigned value
        return "RewardSummary(totalExtensionDays=" + String.valueOf(this.totalExtensionDays & 0xffffffffL) + ")";
    }

    /**
     * Bit 0 of seenMask marks the key as read. A body without it leaves mask 0, and 0 & 1 is not
     * 1, so the missing-field exception is raised before intBox is unboxed.
     */
    public RewardSummary(int seenMask, Integer intBox) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalExtensionDays = intBox.intValue();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.reward.model.RewardSummary", INSTANCE, 1);
            // The sole element, index 0, which both deserialize and serialize use.
            bufferSource.addElement("totalExtensionDays", false);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        @Override
        public final RewardSummary deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            Integer intBox = null;
            // Loops until decodeElementIndex returns -1; any index other than 0 raises
            // UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // IntSerializer decodes the element as a boxed Integer, which is held until
                    // the loop ends.
                    intBox = (Integer) beginStructure.decodeSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, intBox);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new RewardSummary(seenMask, intBox);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RewardSummary rewardSummary) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The int is boxed so it can go through the generic element call with IntSerializer.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, Integer.valueOf(rewardSummary.totalExtensionDays));
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RewardSummary) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One child serializer, matching the single descriptor element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
