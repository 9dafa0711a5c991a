/*
 * Describes a backup file: its format version, when it was created and the launcher version code,
 * plus a kotlinx.serialization serializer. The one-argument constructor takes only the creation
 * time and fixes the version and version code. The deserializer instead reads all three values and
 * sets a bit for each. Its constructor rejects any payload missing one of them. Serialization
 * writes the three elements as int, long and int at indices 0 to 2.
 */
package dralalio.launcher.backup;

import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BackupFileInfo {

    public static final Companion Companion = new Companion();

    public final int version;
    public final long dateCreated;
    public final int launcherVersionCode;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BackupFileInfo) {
                BackupFileInfo info = (BackupFileInfo) o;
                // All three fields must match; identity is checked first as a shortcut.
                if (this.version == info.version && this.dateCreated == info.dateCreated && this.launcherVersionCode == info.launcherVersionCode) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.version;
        // With version 1, dateCreated 0 and code 1408, this gives (1 * 31 + 0) * 31 + 1408 = 2369,
        // since Long.hashCode(0) is 0.
        return (result * 31 + Long.hashCode(this.dateCreated)) * 31 + this.launcherVersionCode;
    }

    @Override
    public final String toString() {
        return "BackupFileInfo(version=" + this.version + ", dateCreated=" + this.dateCreated + ", launcherVersionCode=" + this.launcherVersionCode + ")";
    }

    /**
     * For new backups the caller supplies only the timestamp; version is fixed at 1 and
     * launcherVersionCode at 1408.
     */
    public BackupFileInfo(long dateCreated) {
        this.version = 1;
        this.dateCreated = dateCreated;
        this.launcherVersionCode = 1408;
    }

    public BackupFileInfo(int seenFields, int version, long dateCreated, int launcherVersionCode) {
        super();
        // all three fields are required
        if (7 == (seenFields & 7)) {
            this.version = version;
            this.dateCreated = dateCreated;
            this.launcherVersionCode = launcherVersionCode;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Unreachable because throwMissingFieldException always throws; it ends the branch for
            // the compiler's final-field check.
            throw null;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializer i handles element i, matching the int, long, int order of the descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final BackupFileInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean done = false;
            int seenFields = 0;
            int version = 0;
            long dateCreated = 0L;
            int launcherVersionCode = 0;

            while (true) {
                // Acts as an if: once -1 has set done, the structure is closed and the object
                // built, so this loop body runs at most once.
                while (done) {
                    input.endStructure(descriptor);
                    return new BackupFileInfo(seenFields, version, dateCreated, launcherVersionCode);
                }

                // Dispatches index 0 to version, 1 to dateCreated and 2 to launcherVersionCode;
                // any other non-negative index throws, and -1 ends decoding.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            launcherVersionCode = input.decodeIntElement(descriptor, 2);
                            seenFields |= 4;
                        } else {
                            dateCreated = input.decodeLongElement(descriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        version = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    done = true;
                }
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, BackupFileInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Like the long call, encodeIntElement takes the descriptor, the index, then the
            // value.
            output.encodeIntElement(descriptor, 0, value.version);
            // Indices must follow the addElement order in the static block.
            output.encodeLongElement(descriptor, 1, value.dateCreated);
            output.encodeIntElement(descriptor, 2, value.launcherVersionCode);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupFileInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Three elements, each marked not optional to match the mask 7 required by the
            // constructor.
            BufferSource desc = new BufferSource("dralalio.launcher.backup.BackupFileInfo", INSTANCE, 3);
            desc.addElement("version", false);
            desc.addElement("dateCreated", false);
            desc.addElement("launcherVersionCode", false);
            descriptor = desc;
        }
    }
}
