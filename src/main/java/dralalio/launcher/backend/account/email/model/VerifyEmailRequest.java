/*
 * Carries an email address, a languages list and an account-creation flag, and converts them to
 * and from kotlinx.serialization structures under the element names email, langs and aac. Writing
 * always sends email and langs, but sends the flag only when it is false or when the format asks
 * for defaults. Reading accepts elements in any order and collects them into a bit mask. The
 * mask-taking constructor checks that mask and restores the flag to true when it was left out. The
 * languages list goes through a lazily built serializer at index 1 of the serializers array, which
 * writing, reading and childSerializers all share.
 */
package dralalio.launcher.backend.account.email.model;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.LazyFactory;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import app.launcher.ProviderFactory2;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VerifyEmailRequest {
    public static final Companion Companion = new Companion();

    public final String email;

    public final List languages;

    /**
     * Whether to allow creating a new account
     */
    public final boolean allowAccountCreation;

    public VerifyEmailRequest(final String email, final List languages, final boolean allowAccountCreation) {
        this.email = email;
        this.languages = languages;
        this.allowAccountCreation = allowAccountCreation;
    }

    /**
     * Slots follow element indices. Only langs at 1 needs a serializer beyond the built-in string
     * and boolean ones, so slots 0 and 2 stay null.
     */
    public static final Lazy[] serializers = new Lazy[] {
            null,
            LazyFactory.lazyOf(2, new ProviderFactory2(30)),
            null,
    };

    /** The generated serializer, reachable from Kotlin as VerifyEmailRequest.serializer(). */
    public static KSerializer serializer() {
        // Goes through Companion, which returns the same singleton as $serializer.INSTANCE.
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set first because the descriptor is built with it; 3 is the element
            // count and matches the addElement calls below.
            INSTANCE = new $serializer();

            final BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.account.email.model.VerifyEmailRequest", INSTANCE, 3);

            // Call order gives indices 0-2. aac is the one element flagged true, which matches the
            // constructor's default for a missing flag.
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("langs", false);
            pluginGeneratedSerialDescriptor.addElement("aac", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(final Encoder encoder, final VerifyEmailRequest obj) {
            final CompositeEncoder compositeOutput = encoder.beginStructure($serializer.descriptor);
            final Lazy[] serializers = VerifyEmailRequest.serializers;

            final String email = obj.email;
            final boolean allowAccountCreation = obj.allowAccountCreation;

            compositeOutput.encodeStringElement($serializer.descriptor, 0, email);

            compositeOutput.encodeSerializableElement($serializer.descriptor, 1, (KSerializer) serializers[1].getValue(), obj.languages);

            // True is the default, so it is skipped unless the format asks for defaults. Example:
            // with defaults off, a value of true writes only email and langs, and reading that
            // back leaves bit 4 clear, which restores true. A value of false is always written.
            if (compositeOutput.shouldEncodeElementDefault($serializer.descriptor, 2) || !allowAccountCreation) {
                compositeOutput.encodeBooleanElement($serializer.descriptor, 2, allowAccountCreation);
            }

            compositeOutput.endStructure($serializer.descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final VerifyEmailRequest deserialize(final Decoder compositeDecoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder structure = compositeDecoder.beginStructure(descriptor);

            final Lazy[] serializers = VerifyEmailRequest.serializers;

            List languages = null;
            // Locals start empty. seenMask collects 1, 2 and 4 for email, langs and aac so the
            // constructor knows which elements were present.
            boolean allowAccountCreation = false;
            int seenMask = 0;
            int reading = 1;
            String email = null;

            while (reading != 0) {
                final int index = structure.decodeElementIndex(descriptor);

                switch (index) {
                    case -1: {
                        reading = 0;
                        break;
                    }

                    case 0: {
                        email = structure.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    }

                    case 1: {
                        // The list already read, if any, is passed in as the previous value, so a
                        // repeated langs element is decoded against it.
                        languages = structure.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), languages);
                        seenMask |= 2;
                        break;
                    }

                    case 2: {
                        allowAccountCreation = structure.decodeBooleanElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    }

                    default:
                        // Indices beyond the three declared elements stop decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(descriptor);

            return new VerifyEmailRequest(seenMask, email, languages, allowAccountCreation);
        }

        private $serializer() {
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            this.serialize(encoder, (VerifyEmailRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] serializers = VerifyEmailRequest.serializers;

            // Order follows the descriptor: string for email, the lazy list serializer for langs,
            // boolean for aac.
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    (KSerializer) serializers[1].getValue(),
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public VerifyEmailRequest(int seenMask, String email, List languages, boolean allowAccountCreation) {
        // email and languages (bits 0-1) are required
        if (3 != (seenMask & 3)) {
            // Example: a mask of 5 (email and aac, no langs) gives 5 & 3 = 1, not 3, so this
            // throws. The call always throws, and throw null only ends the branch for Java's
            // definite-assignment check.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.email = email;
            this.languages = languages;

            // A missing aac means true, the same value serialize omits, so an omitted flag reads
            // back unchanged.
            if ((seenMask & 4) == 0) {
                this.allowAccountCreation = true;
            } else {
                this.allowAccountCreation = allowAccountCreation;
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VerifyEmailRequest)) {
            return false;
        }

        final VerifyEmailRequest request = (VerifyEmailRequest) other;

        if (!StringUtils.areEqual(this.email, request.email)) {
            return false;
        } else if (!StringUtils.areEqual(this.languages, request.languages)) {
            return false;
        } else if (this.allowAccountCreation != request.allowAccountCreation) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (languages hash + email hash * 31) * 31 plus the flag's hash. 1231 and 1237 are
        // the values Boolean.hashCode gives for true and false, so requests that are equal by
        // equals hash alike.
        final int emailHash = this.email.hashCode();
        final int result = (this.languages.hashCode() + (emailHash * 31)) * 31;
        final int flagHash;

        if (this.allowAccountCreation) {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }

        return result + flagHash;
    }

    @Override
    public final String toString() {
        return "VerifyEmailRequest(email=" + this.email + ", languages=" + this.languages + ", allowAccountCreation=" + this.allowAccountCreation + ")";
    }
}
