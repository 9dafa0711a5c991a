/*
 * Represents a request body holding an invite code and an Android ID, both strings, with a
 * kotlinx.serialization serializer that writes them under the names invite_code and android_id.
 * One constructor takes the two values directly for callers building a request. The other is used
 * by deserialize, receives a bit mask of the fields read, and rejects the object unless both bits
 * are set. The singleton $serializer fixes element 0 as the invite code and element 1 as the
 * Android ID, and encoding, decoding and childSerializers all depend on that order.
 */
package dralalio.launcher.backend.invite.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ErrorMessages;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import app.launcher.BufferSource;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RedeemInviteCodeRequest {
    public static final Companion Companion = new Companion();

    public final String androidId;
    public final String inviteCode;

    // seen1 is the bit mask of the fields read by the serializer
    public RedeemInviteCodeRequest(String inviteCode, int seen1, String androidId) {
        // Bit 1 marks invite_code and bit 2 marks android_id, and both must be set: a mask of 1
        // gives 1 & 3 = 1 and raises the missing-field exception, so throw null is never reached;
        // the mask sits between the two strings in the parameter list.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, RedeemInviteCodeRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.inviteCode = inviteCode;
        this.androidId = androidId;
    }

    public RedeemInviteCodeRequest(String inviteCode, String androidId) {
        // Stores both values without checks, so a null here later makes hashCode throw
        // NullPointerException.
        this.inviteCode = inviteCode;
        this.androidId = androidId;
    }

    /** The generated serializer, reachable from Kotlin as RedeemInviteCodeRequest.serializer(). */
    public static KSerializer serializer() {
        // Forwards to the Companion so static and companion callers get the same
        // $serializer.INSTANCE.
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RedeemInviteCodeRequest.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RedeemInviteCodeRequest)) {
                return false;
            }
            RedeemInviteCodeRequest redeemInviteCodeRequest = (RedeemInviteCodeRequest) o;
            // Invite codes are compared first and then Android IDs; any mismatch returns false,
            // while the same reference or two matching fields return true.
            if (!StringUtils.areEqual(inviteCode, redeemInviteCodeRequest.inviteCode)) {
                return false;
            }
            if (!StringUtils.areEqual(androidId, redeemInviteCodeRequest.androidId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes inviteCode.hashCode() * 31 + androidId.hashCode(), so hashes of 2 and 5 give
        // 67; equal requests share a hash because both terms come from the fields equals compares.
        return androidId.hashCode() + inviteCode.hashCode() * 31;
    }

    @Override
    public final java.lang.String toString() {
        // Appends the invite code and the label for the Android ID, then passes androidId and a
        // closing parenthesis to ErrorMessages.buildString.
        return ErrorMessages.buildString(new StringBuilder("RedeemInviteCodeRequest(inviteCode=").append(inviteCode).append(", androidId="), androidId, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // Built once at class load with two elements; the names are the wire names, and their
            // order sets the indices 0 and 1 used by every method below.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest", $serializer.INSTANCE, 2);
            bufferSource.addElement("invite_code", false);
            bufferSource.addElement("android_id", false);
            descriptor = bufferSource;
        }

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            // One string serializer per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final RedeemInviteCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            String inviteCode = null;
            String androidId = null;
            int seen = 0;
            while(reading != 0) {
                // Reads elements in whatever order the decoder gives until it returns -1; index 0
                // sets bit 1, index 1 sets bit 2, and any other index throws
                // UnknownFieldException, so input with both fields ends with seen = 3.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        inviteCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        androidId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the constructor checks the mask.
            compositeDecoder.endStructure(serialDescriptor);
            return new RedeemInviteCodeRequest(inviteCode, seen, androidId);
        }

        public final void serialize(Encoder encoder, RedeemInviteCodeRequest value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes both elements in index order with no check that either is present.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.inviteCode);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.androidId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Bridges the untyped interface method; another type throws ClassCastException.
            serialize(encoder, (RedeemInviteCodeRequest) object);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
