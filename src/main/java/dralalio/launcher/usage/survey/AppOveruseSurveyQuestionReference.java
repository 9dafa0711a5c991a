/*
 * Holds three long millisecond values (first session start, last session end, total duration) as
 * an immutable value with field-by-field equality, and plugs it into kotlinx.serialization. The
 * nested $serializer builds one descriptor with three snake_case elements and writes the fields in
 * index order 0, 1, 2. It reads them in whatever order the decoder reports them and records each
 * one seen in a bit mask. Deserialization ends in the mask-taking constructor, which rejects the
 * data unless all three bits are set. Companion.serializer and the static serializer() both return
 * the same $serializer singleton.
 */
package dralalio.launcher.usage.survey;

import app.launcher.BufferSource;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.MessagesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AppOveruseSurveyQuestionReference {
    /**
     * The Companion singleton gives callers Kotlin companion-style access to serializer().
     */
    public static final Companion Companion = new Companion();

    // The serializer as Kotlin callers ask the class for it (X.serializer()).
    @SuppressWarnings("unchecked")
    public static KSerializer<AppOveruseSurveyQuestionReference> serializer() {
        return (KSerializer<AppOveruseSurveyQuestionReference>) Companion.serializer();
    }
    public final long firstSessionStartMillis;
    public final long lastSessionEndMillis;
    /**
     * Neither constructor checks how the three values relate to each other, so any long, including
     * a negative one, is accepted.
     */
    public final long totalDurationMillis;

    public static final class Companion {
        public final KSerializer serializer() {
            return AppOveruseSurveyQuestionReference.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; seenFields holds one bit per field that was read, all three are required.
    public AppOveruseSurveyQuestionReference(int seenFields, long firstSessionStartMillis, long lastSessionEndMillis, long totalDurationMillis) {
        // Mask 7 is binary 111, with bit 1 for start, bit 2 for end and bit 4 for total; for
        // example, seenFields 5 (start and total read, end missing) gives 5 & 7 = 5, which is not
        // 7, so the call throws with the descriptor. Bits above the low three are ignored.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, AppOveruseSurveyQuestionReference.$serializer.INSTANCE.getDescriptor());
            // The library helper throws MissingFieldException, so this line is not reached; it
            // only lets Java's flow analysis treat the final fields below as definitely assigned.
            throw null;
        }
        this.firstSessionStartMillis = firstSessionStartMillis;
        this.lastSessionEndMillis = lastSessionEndMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    /**
     * Direct construction from code, with no field-presence check.
     */
    public AppOveruseSurveyQuestionReference(long firstSessionStartMillis, long lastSessionEndMillis, long totalDurationMillis) {
        this.firstSessionStartMillis = firstSessionStartMillis;
        this.lastSessionEndMillis = lastSessionEndMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares start, then end, then total with ==, and returns false at the first mismatch;
        // null or any other type fails the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOveruseSurveyQuestionReference)) {
            return false;
        }
        AppOveruseSurveyQuestionReference appOveruseSurveyQuestionReference = (AppOveruseSurveyQuestionReference) obj;
        if (this.firstSessionStartMillis != appOveruseSurveyQuestionReference.firstSessionStartMillis) {
            return false;
        }
        if (this.lastSessionEndMillis != appOveruseSurveyQuestionReference.lastSessionEndMillis) {
            return false;
        }
        return this.totalDurationMillis == appOveruseSurveyQuestionReference.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        long start = this.firstSessionStartMillis;
        long end = this.lastSessionEndMillis;
        long total = this.totalDurationMillis;
        // Each long is folded to an int as its upper 32 bits XOR its lower 32 bits, then the three
        // are combined as ((a * 31) + b) * 31 + c; for example, start 1, end 0, total 0 gives (1 *
        // 31 + 0) * 31 + 0 = 961.
        return ((int) (start ^ (start >>> 32)) * 31 + (int) (end ^ (end >>> 32))) * 31 + (int) (total ^ (total >>> 32));
    }

    @Override
    public final String toString() {
        // The chain continues with the lastSessionEndMillis and totalDurationMillis labels and
        // values and closes with a parenthesis.
        return MessagesKt.concatLong(this.firstSessionStartMillis, "AppOveruseSurveyQuestionReference(firstSessionStartMillis=", ", lastSessionEndMillis=").append(this.lastSessionEndMillis).append(", totalDurationMillis=").append(this.totalDurationMillis).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the element indices 0, 1 and 2 that
            // serialize and deserialize use; reordering these lines would change which field each
            // index maps to.
            BufferSource generatedDescriptor = new BufferSource("dralalio.launcher.usage.survey.AppOveruseSurveyQuestionReference", INSTANCE, 3);
            generatedDescriptor.addElement("first_session_start_millis", false);
            generatedDescriptor.addElement("last_session_end_millis", false);
            generatedDescriptor.addElement("total_duration_millis", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // All three elements are longs, so one LongSerializer fills every slot, in element
            // index order.
            return new KSerializer[]{longSerializer, longSerializer, longSerializer};
        }

        @Override
        public final AppOveruseSurveyQuestionReference deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The locals start at 0, but those defaults never reach a returned object, because the
            // constructor throws unless all three bits end up set.
            int seenFields = 0;
            long start = 0;
            long end = 0;
            long total = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals that no elements remain, and any index outside 0..2 raises
                // UnknownFieldException. A repeated index overwrites the earlier value and sets
                // the same bit again.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            total = beginStructure.decodeLongElement(serialDescriptor, 2);
                            seenFields |= 4;
                        } else {
                            end = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        start = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed after the loop and before the object is built, so the
            // decoder sees a complete structure.
            beginStructure.endStructure(serialDescriptor);
            return new AppOveruseSurveyQuestionReference(seenFields, start, end, total);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppOveruseSurveyQuestionReference appOveruseSurveyQuestionReference) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Every call writes all three elements in index order, so the output always carries
            // each field that the constructor requires.
            beginStructure.encodeLongElement(serialDescriptor, 0, appOveruseSurveyQuestionReference.firstSessionStartMillis);
            beginStructure.encodeLongElement(serialDescriptor, 1, appOveruseSurveyQuestionReference.lastSessionEndMillis);
            beginStructure.encodeLongElement(serialDescriptor, 2, appOveruseSurveyQuestionReference.totalDurationMillis);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (AppOveruseSurveyQuestionReference) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
