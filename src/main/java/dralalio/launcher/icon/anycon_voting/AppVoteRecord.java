/*
 * Immutable pair of a package name and a label, with value equality and a kotlinx.serialization
 * serializer. The nested $serializer writes the two string elements in index order. When reading,
 * it builds a bit mask of the indices it saw, and the mask-taking constructor checks that mask
 * before setting any field. Companion and the static serializer() both return the single
 * $serializer instance.
 */
package dralalio.launcher.icon.anycon_voting;

import app.launcher.Analytics;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AppVoteRecord {
    public static final Companion Companion = new Companion();
    public final String packageName;
    public final String label;

    /**
     * Constructor used by deserialization, where i is the seen mask: bit 0 is packageName and bit
     * 1 is label. Both bits are required, so a mask of 1 (label absent) goes to
     * throwMissingFieldException with the expected mask 3. If that call ever returns, throw null
     * raises NullPointerException.
     */
    public AppVoteRecord(String packageName, int i, String label) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.label = label;
    }

    /**
     * Neither argument is checked here, but hashCode calls hashCode on both fields, so a record
     * built with a null field throws from hashCode.
     */
    public AppVoteRecord(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVoteRecord)) {
            return false;
        }
        AppVoteRecord appVoteRecord = (AppVoteRecord) other;
        // packageName is compared first; label is compared only when the package names match.
        if (!StringUtils.areEqual(this.packageName, appVoteRecord.packageName)) {
            return false;
        }
        if (StringUtils.areEqual(this.label, appVoteRecord.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // packageName is weighted by 31 before label is added, so swapping the two strings usually
        // changes the hash.
        return this.label.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Analytics.concatFive("AppVoteRecord(packageName=", this.packageName, ", label=", this.label, ")");
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of the addElement calls gives packageName index 0 and label index 1, and
            // both deserialize and serialize depend on those indices.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.icon.anycon_voting.AppVoteRecord", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("packageName", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final AppVoteRecord deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int seen = 0;
            int reading = 1;
            String packageName = null;
            String label = null;
            // The loop reads until decodeElementIndex returns -1, so elements may arrive in any
            // order. Each element sets its bit in seen, and any index other than 0 or 1 throws
            // UnknownFieldException. Input holding only packageName ends with seen = 1, and the
            // constructor then reports the missing label.
            while (reading != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = 0;
                } else if (decodeElementIndex == 0) {
                    packageName = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    label = beginStructure.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the record is built, so a missing field is reported
            // only after the whole input has been read.
            beginStructure.endStructure(descriptor2);
            return new AppVoteRecord(packageName, seen, label);
        }

        /**
         * Always writes both elements, packageName at index 0 and then label at index 1.
         */
        public final void serialize(Encoder encoder, AppVoteRecord value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.packageName);
            beginStructure.encodeStringElement(descriptor2, 1, value.label);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an AppVoteRecord throws
            // ClassCastException.
            serialize(encoder, (AppVoteRecord) value);
        }
    }

    /** The generated serializer, reachable from Kotlin as AppVoteRecord.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<AppVoteRecord> serializer() {
        return (KSerializer<AppVoteRecord>) Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
