/*
 * A font reference made of a non-blank id and variant, written as "id|variant" in text and through
 * kotlinx.serialization as a two-element structure. The serializer path and the plain constructors
 * both reject a blank part, and a variant that is absent during decoding becomes "regular". The
 * nested $serializer records which elements it read in a mask and passes it to the mask
 * constructor, which rejects a missing id. serialize writes the variant only when it differs from
 * "regular" or the encoder asks for defaults.
 */
package dralalio.launcher.text;

import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.DatabaseUtilsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RemoteFont {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String variant;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element 0 is id and element 1 is variant, the same indices deserialize switches on
            // and serialize writes, and the true flag on variant goes with its "regular" default.
            BufferSource serialDesc = new BufferSource("dralalio.launcher.text.RemoteFont", INSTANCE, 2);
            serialDesc.addElement("id", false);
            serialDesc.addElement("variant", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements are strings, listed in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final RemoteFont deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String id = null;
            String variant = null;
            int seenMask = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1, the end marker. Elements may arrive in
            // any order and each one sets its bit in seenMask, so decoding only {"id":"roboto"}
            // yields mask 1.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    variant = beginStructure.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            return new RemoteFont(id, seenMask, variant);
        }

        public final void serialize(Encoder encoder, RemoteFont remoteFont) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // id is always written, so serializing RemoteFont("roboto") normally emits only id
            // because its variant is "regular".
            beginStructure.encodeStringElement(serialDesc, 0, remoteFont.id);
            // The variant is left out when it has its default value.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !StringUtils.areEqual(remoteFont.variant, "regular")) {
                beginStructure.encodeStringElement(serialDesc, 1, remoteFont.variant);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RemoteFont) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public static RemoteFont parse(String str) {
            // Splits on "|" with no limit, so "roboto|bold" gives "roboto" and "bold". Input
            // without "|" yields one part, and p.get(1) throws; any parts after the second are
            // ignored.
            List p = StringsKt.split(str, new String[]{"|"}, false, 0);
            return new RemoteFont((String) p.get(0), (String) p.get(1));
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit 0 of seenMask marks the id as read, bit 1 the variant.
    public RemoteFont(String id, int seenMask, String variant) {
        // Without bit 0 the id was never decoded, and throwMissingFieldException reports it using
        // the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Mask 1, id only, takes the "regular" default, while mask 3 keeps the decoded variant.
        if ((seenMask & 2) == 0) {
            this.variant = "regular";
        } else {
            this.variant = variant;
        }
        // Blank covers empty and whitespace-only text, so "" or " " for either part throws
        // IllegalArgumentException.
        if (StringsKt.isBlank(this.id)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (StringsKt.isBlank(this.variant)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Direct construction applies the same non-blank rule but no default; both parse and the
     * one-argument constructor go through here.
     */
    public RemoteFont(String id, String variant) {
        this.id = id;
        this.variant = variant;
        if (StringsKt.isBlank(this.id)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (StringsKt.isBlank(this.variant)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public RemoteFont(String id) {
        this(id, "regular");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemoteFont) && StringUtils.areEqual(this.id, ((RemoteFont) obj).id) && StringUtils.areEqual(this.variant, ((RemoteFont) obj).variant);
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier over the same two fields equals compares, so equal fonts get
        // equal hashes.
        return (this.id.hashCode() * 31) + this.variant.hashCode();
    }

    @Override
    public final String toString() {
        // Joins with the same "|" separator that Companion.parse splits on.
        return DatabaseUtilsKt.concat(this.id, "|", this.variant);
    }

    /**
     * For id "roboto" and variant "bold" this gives "roboto-bold.ttf".
     */
    public final String fileName() {
        return this.id + "-" + this.variant + ".ttf";
    }
}
