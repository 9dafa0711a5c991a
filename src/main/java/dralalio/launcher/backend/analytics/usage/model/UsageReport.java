/*
 * Holds one usage report and its five kinds of nested records (activities, feed entries, launches,
 * notifications and survey responses) as immutable values with field-by-field equals, hashCode and
 * toString. Each type has a kotlinx.serialization GeneratedSerializer whose descriptor fixes the
 * element indices; serialize writes elements in index order, and deserialize accepts indices in
 * any order while marking each one as a bit in a seenFields mask. The seenFields constructors
 * reject input that lacks a required bit, and the report's constructor fills each absent optional
 * field with null or EmptyLists.owner. The report's country and list elements use the lazily
 * resolved entries of the shared fieldSerializers array, read by index in childSerializers,
 * deserialize and serialize alike.
 */
package dralalio.launcher.backend.analytics.usage.model;

import kotlin.Lazy;
import android.os.Build;

import app.launcher.Analytics;
import app.launcher.BufferSource;
import app.launcher.DatabaseUtilsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.EmptyLists;
import shared.FieldSerializerProvider;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.LazyFactory;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.OptionalResult;
import app.launcher.EmptyHolder16;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import shared.UuidSerializer;

import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UsageReport {
    public static final Companion Companion = new Companion();
    /**
     * Sixteen slots, one for each descriptor element index of the report. Only slot 6 (country)
     * and slots 11 to 15 (the five lists) hold a lazy serializer. The other slots stay null
     * because their elements use the fixed UuidSerializer, IntSerializer, LongSerializer or
     * StringSerializer instances directly. childSerializers, deserialize and serialize all call
     * getValue() on the same slot numbers, so moving an element in the descriptor means moving its
     * entry here as well.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, null, null, null,
            LazyFactory.lazy(2, new FieldSerializerProvider(17)), null, null, null, null,
            LazyFactory.lazy(2, new FieldSerializerProvider(18)), LazyFactory.lazy(2, new FieldSerializerProvider(19)),
            LazyFactory.lazy(2, new FieldSerializerProvider(20)), LazyFactory.lazy(2, new FieldSerializerProvider(21)),
            LazyFactory.lazy(2, new FieldSerializerProvider(22))};
    /**
     * The five List fields start as EmptyLists.owner in the seenFields constructor when their
     * element is absent from the input, and hashCode calls hashCode() on each list directly, so a
     * caller of the other constructor must pass non-null lists for hashing to work.
     */
    public final List activities;
    /**
     * Nullable: the seenFields constructor leaves it null when element 7 is absent, and serialize
     * writes it only when it is non-null or the encoder asks for defaults.
     */
    public final Integer androidSdkVersion;
    /**
     * Kept as a plain String here, but element 6 is encoded and decoded through the OptionalResult
     * serializer in fieldSerializers slot 6, so the wire form is the wrapper's, not a bare string.
     */
    public final String country;
    public final List feedEntries;
    /**
     * Required element 10; bit 1024 is part of the required mask, so unlike the other fields that
     * follow element 5 it has no default.
     */
    public final int flags;
    /**
     * Filled from android.os.Build by the thirteen-argument constructor; when decoded, null unless
     * element 8 was present.
     */
    public final String deviceManufacturer;
    public final String deviceModel;
    /**
     * The three timestamps, elements 2 to 4, are required and are always written by serialize;
     * nothing here checks that startTime precedes endTime.
     */
    public final long endTime;
    public final List launches;
    public final List notifications;
    public final long startTime;
    public final List surveyResponses;
    public final int timeZoneOffset;
    public final long uploadTime;
    /**
     * Required element 0, encoded through UuidSerializer; hashCode and equals read it first, and
     * hashCode dereferences it.
     */
    public final UUID usageId;
    /**
     * Required element 1 when decoded; the thirteen-argument constructor sets it to a fixed value
     * instead of taking a parameter.
     */
    public final int versionCode;

    /**
     * A single activity record with five required primitive fields. Its descriptor maps indices 0
     * to 4 to type, startTime, duration, timeZoneOffset and flags, and both serializer methods
     * follow that mapping.
     */
    public static final class Activity {

        public static final Companion Companion = new Companion();
        public final long duration;
        public final int flags;
        public final long startTime;
        public final int timeZoneOffset;
        public final int type;

        /**
         * Singleton serializer for Activity; INSTANCE and descriptor are both set in the static
         * block, and every method here reads that one descriptor.
         */
        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // One serializer per descriptor element, in index order: Int for type, Long for
                // startTime and duration, Int for timeZoneOffset and flags. The kinds must agree
                // with the decodeIntElement and decodeLongElement calls in deserialize and the
                // encode calls in serialize.
                return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final Activity deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                // All reads happen inside the structure opened here and closed by endStructure
                // after the loop; the decoder supplies element indices one at a time.
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // These zero values are only placeholders: the constructor called at the end
                // throws unless all five elements were read, so a placeholder never reaches a
                // built Activity.
                long startTime = 0;
                long duration = 0;
                int type = 0;
                int timeZoneOffset = 0;
                int flags = 0;
                boolean reading = true;
                // Bit n is set once element n has been read. For example, input holding only type
                // and duration ends with seenFields = 1 | 4 = 5.
                int seenFields = 0;
                while (reading) {
                    // decodeElementIndex returns the index of the next element present in the
                    // input, in whatever order the format delivers them, or -1 once the structure
                    // has no more elements.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // If the same index arrives twice, the later value overwrites the
                            // earlier one and the bit is already set, so a duplicate is accepted
                            // without error.
                            type = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seenFields |= 1;
                        } else if (decodeElementIndex == 1) {
                            startTime = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                        } else if (decodeElementIndex == 2) {
                            duration = beginStructure.decodeLongElement(serialDescriptor, 2);
                            seenFields |= 4;
                        } else if (decodeElementIndex == 3) {
                            timeZoneOffset = beginStructure.decodeIntElement(serialDescriptor, 3);
                            seenFields |= 8;
                        } else if (decodeElementIndex == 4) {
                            flags = beginStructure.decodeIntElement(serialDescriptor, 4);
                            seenFields |= 16;
                        } else {
                            // An index outside 0 to 4 throws UnknownFieldException; whether
                            // unknown keys are filtered out before reaching this point is up to
                            // the decoder in use.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
                // The structure is closed before the object is built; the check for missing fields
                // happens afterwards in the seenFields constructor, not here.
                beginStructure.endStructure(serialDescriptor);
                // Passes seenFields as the first argument, which selects the checking constructor
                // rather than the public one.
                return new Activity(seenFields, type, startTime, duration, timeZoneOffset, flags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Activity has no type parameters, so there are no parameter serializers to
                // return.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                // INSTANCE is assigned before the descriptor is built because the descriptor is
                // constructed with this serializer; the count of 5 must equal the number of
                // addElement calls below.
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", serializer, 5);
                // Each addElement takes the next index, so the order of these calls defines
                // indices 0 to 4. Every element is added with false, and the constructor requires
                // all five of them.
                pluginGeneratedSerialDescriptor.addElement("type", false);
                pluginGeneratedSerialDescriptor.addElement("startTime", false);
                pluginGeneratedSerialDescriptor.addElement("duration", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Writes all five elements unconditionally in index order; there are no defaults to
             * skip, so every encoded Activity carries every field.
             */
            public final void serialize(Encoder encoder, Activity self) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                output.encodeIntElement(serialDescriptor, 0, self.type);
                output.encodeLongElement(serialDescriptor, 1, self.startTime);
                output.encodeLongElement(serialDescriptor, 2, self.duration);
                output.encodeIntElement(serialDescriptor, 3, self.timeZoneOffset);
                output.encodeIntElement(serialDescriptor, 4, self.flags);
                output.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped KSerializer interface; a value that is not an Activity
                // fails the cast with ClassCastException.
                serialize(encoder, (Activity) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Parameter order here is type, timeZoneOffset, flags, startTime, duration, which differs
         * from both the field order and the element order, so callers must follow this signature.
         * No values are checked.
         */
        public Activity(int type, int timeZoneOffset, int flags, long startTime, long duration) {
            this.type = type;
            this.startTime = startTime;
            this.duration = duration;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        public Activity(int seenFields, int type, long startTime, long duration, int timeZoneOffset, int flags) {
            // all five fields are required
            if (31 != (seenFields & 31)) {
                // The library helper throws MissingFieldException naming the descriptor elements
                // whose bits are missing from seenFields relative to the mask 31.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 31, $serializer.INSTANCE.getDescriptor());
                // Not reached once the helper throws; it ends the branch in a way Java's flow
                // analysis accepts, so the final fields need no assignment on this path.
                throw null;
            }
            this.type = type;
            this.startTime = startTime;
            this.duration = duration;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Activity)) {
                return false;
            }
            Activity activity = (Activity) other;
            if (this.type != activity.type) {
                return false;
            }
            if (this.startTime != activity.startTime) {
                return false;
            }
            if (this.duration != activity.duration) {
                return false;
            }
            if (this.timeZoneOffset != activity.timeZoneOffset) {
                return false;
            }
            if (this.flags != activity.flags) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-based combination. Each long is folded to an int as low word XOR high
            // word; for example, a startTime of 0x100000002 gives 0x100000003, which casts to 3.
            int result = this.type * 31;
            long startTime = this.startTime;
            long duration = this.duration;
            return (((result + (int) (startTime ^ (startTime >>> 32))) * 31 + (int) (duration ^ (duration >>> 32))) * 31
                    + this.timeZoneOffset) * 31 + this.flags;
        }

        @Override
        public final String toString() {
            // Fields appear in the same order as the descriptor elements.
            StringBuilder sb = new StringBuilder("Activity(type=");
            sb.append(this.type);
            sb.append(", startTime=");
            sb.append(this.startTime);
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", flags=");
            // The builder, the flags value and the closing parenthesis are passed to
            // DatabaseUtilsKt.appendIntChar, and its result is the returned text.
            return DatabaseUtilsKt.appendIntChar(sb, this.flags, ')');
        }
    }

    public static final class Companion {
        /**
         * Returns the report's $serializer.INSTANCE; the first call loads that class and runs its
         * static block, which builds the sixteen-element descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A feed entry record with six required elements; packageName is a non-null string and
     * className is the only nullable one.
     */
    public static final class FeedEntry {

        public static final Companion Companion = new Companion();
        /**
         * Nullable, and the only FeedEntry element encoded through a nullable wrapper serializer;
         * a null value must still be present in the input, because bit 2 is required.
         */
        public final String className;
        public final int feedGroup;
        public final int feedType;
        public final int flags;
        public final int infoType;
        /**
         * Decoded with decodeStringElement, so it is non-null after deserialize; hashCode
         * dereferences it, which makes non-null a precondition for objects built with the public
         * constructor too.
         */
        public final String packageName;

        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Index order is packageName, className (nullable String), then infoType,
                // feedType, feedGroup and flags as Int; each kind must match the corresponding
                // decode and encode call.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final FeedEntry deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // The null and zero starting values are placeholders; the constructor rejects the
                // result unless all six elements were read.
                String packageName = null;
                String className = null;
                int infoType = 0;
                int feedType = 0;
                int feedGroup = 0;
                int flags = 0;
                boolean reading = true;
                int seenFields = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            packageName = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                        } else if (decodeElementIndex == 1) {
                            // Decoded through the nullable String serializer, with the value read
                            // so far passed as the previous value; the result may be null.
                            className = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, className);
                            seenFields |= 2;
                        } else if (decodeElementIndex == 2) {
                            infoType = beginStructure.decodeIntElement(serialDescriptor, 2);
                            seenFields |= 4;
                        } else if (decodeElementIndex == 3) {
                            feedType = beginStructure.decodeIntElement(serialDescriptor, 3);
                            seenFields |= 8;
                        } else if (decodeElementIndex == 4) {
                            feedGroup = beginStructure.decodeIntElement(serialDescriptor, 4);
                            seenFields |= 16;
                        } else if (decodeElementIndex == 5) {
                            flags = beginStructure.decodeIntElement(serialDescriptor, 5);
                            seenFields |= 32;
                        } else {
                            // Indices above 5 have no field and stop decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The argument order here matches the checking constructor's signature, which
                // follows the element order.
                return new FeedEntry(seenFields, packageName, className, infoType, feedType, feedGroup, flags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Six elements; the addElement calls below assign indices 0 to 5 in call order,
                // and serialize and deserialize use those same indices.
                BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", serializer, 6);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                // className is added with false like the others, consistent with the constructor
                // requiring its bit even though the value itself may be null.
                pluginGeneratedSerialDescriptor.addElement("className", false);
                pluginGeneratedSerialDescriptor.addElement("infoType", false);
                pluginGeneratedSerialDescriptor.addElement("feedType", false);
                pluginGeneratedSerialDescriptor.addElement("feedGroup", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final void serialize(Encoder encoder, FeedEntry self) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // packageName goes through encodeStringElement, which takes a non-null String,
                // while className below uses the nullable path.
                output.encodeStringElement(serialDescriptor, 0, self.packageName);
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.className);
                output.encodeIntElement(serialDescriptor, 2, self.infoType);
                output.encodeIntElement(serialDescriptor, 3, self.feedType);
                output.encodeIntElement(serialDescriptor, 4, self.feedGroup);
                output.encodeIntElement(serialDescriptor, 5, self.flags);
                // The structure closes after all six elements have been written; no element is
                // ever skipped.
                output.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped serializer interface; any other type fails the cast.
                serialize(encoder, (FeedEntry) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public FeedEntry(int seenFields, String packageName, String className, int infoType, int feedType, int feedGroup, int flags) {
            // all six fields are required
            if (63 != (seenFields & 63)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.feedType = feedType;
            this.feedGroup = feedGroup;
            this.flags = flags;
        }

        /**
         * Unlike Activity, the public constructor takes its arguments in the same order as the
         * descriptor elements; nothing is validated.
         */
        public FeedEntry(String packageName, String className, int infoType, int feedType, int feedGroup, int flags) {
            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.feedType = feedType;
            this.feedGroup = feedGroup;
            this.flags = flags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedEntry)) {
                return false;
            }
            FeedEntry feedEntry = (FeedEntry) other;
            // Strings are compared through StringUtils.areEqual, including className, which may be
            // null.
            if (!StringUtils.areEqual(this.packageName, feedEntry.packageName)) {
                return false;
            }
            if (!StringUtils.areEqual(this.className, feedEntry.className)) {
                return false;
            }
            if (this.infoType != feedEntry.infoType) {
                return false;
            }
            if (this.feedType != feedEntry.feedType) {
                return false;
            }
            if (this.feedGroup != feedEntry.feedGroup) {
                return false;
            }
            if (this.flags != feedEntry.flags) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // packageName is hashed directly while className contributes 0 when null, matching
            // which field may be null.
            int result = this.packageName.hashCode() * 31;
            String className = this.className;
            return ((((result + (className == null ? 0 : className.hashCode())) * 31 + this.infoType) * 31
                    + this.feedType) * 31 + this.feedGroup) * 31 + this.flags;
        }

        @Override
        public final String toString() {
            // Output lists the six fields in element order, ending with flags through
            // DatabaseUtilsKt.appendIntChar.
            StringBuilder sb = new StringBuilder("FeedEntry(packageName=");
            sb.append(this.packageName);
            sb.append(", className=");
            sb.append(this.className);
            sb.append(", infoType=");
            sb.append(this.infoType);
            sb.append(", feedType=");
            sb.append(this.feedType);
            sb.append(", feedGroup=");
            sb.append(this.feedGroup);
            sb.append(", flags=");
            return DatabaseUtilsKt.appendIntChar(sb, this.flags, ')');
        }
    }

    /**
     * An app launch record with seven required elements. Here duration is an int, while Activity
     * stores its duration as a long.
     */
    public static final class Launch {

        public static final Companion Companion = new Companion();
        public final String className;
        public final int duration;
        public final int flags;
        public final int infoType;
        public final String packageName;
        public final long time;
        public final int timeZoneOffset;

        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Index order: packageName, className as a nullable String, infoType as Int, time
                // as Long, then timeZoneOffset, duration and flags as Int.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final Launch deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // Placeholders only; the seven-bit check in the constructor ensures that every one
                // of these locals was overwritten by a decoded value.
                String packageName = null;
                String className = null;
                long time = 0;
                int infoType = 0;
                int timeZoneOffset = 0;
                int duration = 0;
                int flags = 0;
                boolean reading = true;
                int seenFields = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // Same loop as the other records, written as a switch: -1 ends reading, 0 to 6
                    // each decode one element and set bit 2 to the power of that index.
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            packageName = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // The nullable String path, with the value read so far passed as the
                            // previous value; a null className is kept as null.
                            className = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, className);
                            seenFields |= 2;
                            break;
                        case 2:
                            infoType = beginStructure.decodeIntElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            // time is the only Long element of Launch; reading it as an Int would
                            // not match element 3 in childSerializers.
                            time = beginStructure.decodeLongElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            timeZoneOffset = beginStructure.decodeIntElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            duration = beginStructure.decodeIntElement(serialDescriptor, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            flags = beginStructure.decodeIntElement(serialDescriptor, 6);
                            seenFields |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The checking constructor below receives seenFields first and throws if any of
                // the seven bits is missing.
                return new Launch(seenFields, packageName, className, infoType, time, timeZoneOffset, duration, flags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Seven elements, indexed 0 to 6 in the order of the addElement calls below.
                BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", serializer, 7);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("className", false);
                pluginGeneratedSerialDescriptor.addElement("infoType", false);
                pluginGeneratedSerialDescriptor.addElement("time", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("duration", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final void serialize(Encoder encoder, Launch self) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // All seven elements are written unconditionally in index order; className alone
                // goes through the nullable encoder.
                output.encodeStringElement(serialDescriptor, 0, self.packageName);
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.className);
                output.encodeIntElement(serialDescriptor, 2, self.infoType);
                output.encodeLongElement(serialDescriptor, 3, self.time);
                output.encodeIntElement(serialDescriptor, 4, self.timeZoneOffset);
                output.encodeIntElement(serialDescriptor, 5, self.duration);
                output.encodeIntElement(serialDescriptor, 6, self.flags);
                output.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Launch) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public Launch(int seenFields, String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
            // all seven fields are required
            if (127 != (seenFields & 127)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 127, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.duration = duration;
            this.flags = flags;
        }

        /**
         * Public constructor in element order; it performs no validation, and a null packageName
         * would later break hashCode.
         */
        public Launch(String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.duration = duration;
            this.flags = flags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Launch)) {
                return false;
            }
            // Compares all seven fields in element order, using the same set that hashCode
            // combines.
            Launch launch = (Launch) other;
            if (!StringUtils.areEqual(this.packageName, launch.packageName)) {
                return false;
            }
            if (!StringUtils.areEqual(this.className, launch.className)) {
                return false;
            }
            if (this.infoType != launch.infoType) {
                return false;
            }
            if (this.time != launch.time) {
                return false;
            }
            if (this.timeZoneOffset != launch.timeZoneOffset) {
                return false;
            }
            if (this.duration != launch.duration) {
                return false;
            }
            if (this.flags != launch.flags) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // packageName is dereferenced here, while className contributes 0 when null.
            int result = this.packageName.hashCode() * 31;
            String className = this.className;
            result = ((result + (className == null ? 0 : className.hashCode())) * 31 + this.infoType) * 31;
            // time is folded from 64 to 32 bits as low word XOR high word before it is combined.
            long time = this.time;
            return (((result + (int) (time ^ (time >>> 32))) * 31 + this.timeZoneOffset) * 31 + this.duration) * 31
                    + this.flags;
        }

        @Override
        public final String toString() {
            // Prints the seven fields in element order.
            StringBuilder sb = new StringBuilder("Launch(packageName=");
            sb.append(this.packageName);
            sb.append(", className=");
            sb.append(this.className);
            sb.append(", infoType=");
            sb.append(this.infoType);
            sb.append(", time=");
            sb.append(this.time);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", flags=");
            return DatabaseUtilsKt.appendIntChar(sb, this.flags, ')');
        }
    }

    /**
     * A notification record with nine required elements; category and userSentiment are the only
     * nullable ones, and the element order puts them between removeReason and importance.
     */
    public static final class Notification {

        public static final Companion Companion = new Companion();
        public final String category;
        public final int flags;
        public final int importance;
        public final String packageName;
        public final long postTime;
        public final long removalTime;
        public final int removeReason;
        public final int timeZoneOffset;
        /**
         * Boxed so it can hold null; it is decoded and encoded through the nullable Int
         * serializer, not through decodeIntElement.
         */
        public final Integer userSentiment;

        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Index order: packageName String, postTime and removalTime Long, timeZoneOffset
                // and removeReason Int, category nullable String, userSentiment nullable Int,
                // importance and flags Int.
                return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final Notification deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // Placeholders; the nine-bit mask check in the constructor guarantees that each
                // one was replaced by a decoded value.
                String packageName = null;
                String category = null;
                long postTime = 0;
                long removalTime = 0;
                Integer userSentiment = null;
                int timeZoneOffset = 0;
                int removeReason = 0;
                int importance = 0;
                int flags = 0;
                boolean reading = true;
                int seenFields = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            packageName = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // Both timestamps, postTime and removalTime, are read as Long elements
                            // 1 and 2.
                            postTime = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            removalTime = beginStructure.decodeLongElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            timeZoneOffset = beginStructure.decodeIntElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            removeReason = beginStructure.decodeIntElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            // Nullable String at index 5, with the value read so far passed as the
                            // previous value.
                            category = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, category);
                            seenFields |= 32;
                            break;
                        case 6:
                            // Nullable Int at index 6; a null in the input yields a null
                            // userSentiment but still sets bit 64.
                            userSentiment = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, userSentiment);
                            seenFields |= 64;
                            break;
                        case 7:
                            importance = beginStructure.decodeIntElement(serialDescriptor, 7);
                            seenFields |= 128;
                            break;
                        case 8:
                            flags = beginStructure.decodeIntElement(serialDescriptor, 8);
                            seenFields |= 256;
                            break;
                        default:
                            // Indices above 8 throw UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // Arguments follow the checking constructor, which matches the element order.
                return new Notification(seenFields, packageName, postTime, removalTime, timeZoneOffset, removeReason, category, userSentiment, importance, flags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Nine elements, indexed 0 to 8 in the order of the addElement calls below.
                BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", serializer, 9);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("postTime", false);
                pluginGeneratedSerialDescriptor.addElement("removalTime", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("removeReason", false);
                pluginGeneratedSerialDescriptor.addElement("category", false);
                pluginGeneratedSerialDescriptor.addElement("userSentiment", false);
                pluginGeneratedSerialDescriptor.addElement("importance", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final void serialize(Encoder encoder, Notification self) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Writes every element in index order; the two nullable ones use
                // encodeNullableSerializableElement, so a null value is still written.
                output.encodeStringElement(serialDescriptor, 0, self.packageName);
                output.encodeLongElement(serialDescriptor, 1, self.postTime);
                output.encodeLongElement(serialDescriptor, 2, self.removalTime);
                output.encodeIntElement(serialDescriptor, 3, self.timeZoneOffset);
                output.encodeIntElement(serialDescriptor, 4, self.removeReason);
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, self.category);
                output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, self.userSentiment);
                output.encodeIntElement(serialDescriptor, 7, self.importance);
                output.encodeIntElement(serialDescriptor, 8, self.flags);
                output.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped serializer interface; other types fail the cast.
                serialize(encoder, (Notification) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public Notification(int seenFields, String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
            // all nine fields are required
            if (511 != (seenFields & 511)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 511, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.postTime = postTime;
            this.removalTime = removalTime;
            this.timeZoneOffset = timeZoneOffset;
            this.removeReason = removeReason;
            this.category = category;
            this.userSentiment = userSentiment;
            this.importance = importance;
            this.flags = flags;
        }

        /**
         * Public constructor in element order without checks; packageName must be non-null for
         * hashCode.
         */
        public Notification(String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
            this.packageName = packageName;
            this.postTime = postTime;
            this.removalTime = removalTime;
            this.timeZoneOffset = timeZoneOffset;
            this.removeReason = removeReason;
            this.category = category;
            this.userSentiment = userSentiment;
            this.importance = importance;
            this.flags = flags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            // packageName, category and userSentiment are compared through StringUtils.areEqual;
            // the primitive fields use !=.
            if (!StringUtils.areEqual(this.packageName, notification.packageName)) {
                return false;
            }
            if (this.postTime != notification.postTime) {
                return false;
            }
            if (this.removalTime != notification.removalTime) {
                return false;
            }
            if (this.timeZoneOffset != notification.timeZoneOffset) {
                return false;
            }
            if (this.removeReason != notification.removeReason) {
                return false;
            }
            if (!StringUtils.areEqual(this.category, notification.category)) {
                return false;
            }
            if (!StringUtils.areEqual(this.userSentiment, notification.userSentiment)) {
                return false;
            }
            if (this.importance != notification.importance) {
                return false;
            }
            if (this.flags != notification.flags) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // packageName is hashed directly, both timestamps are folded to ints, and category and
            // userSentiment each contribute 0 when null.
            int result = this.packageName.hashCode() * 31;
            long postTime = this.postTime;
            long removalTime = this.removalTime;
            result = ((((result + (int) (postTime ^ (postTime >>> 32))) * 31 + (int) (removalTime ^ (removalTime >>> 32))) * 31
                    + this.timeZoneOffset) * 31 + this.removeReason) * 31;
            String category = this.category;
            result = (result + (category == null ? 0 : category.hashCode())) * 31;
            Integer userSentiment = this.userSentiment;
            return ((result + (userSentiment != null ? userSentiment.hashCode() : 0)) * 31 + this.importance) * 31
                    + this.flags;
        }

        @Override
        public final String toString() {
            // Prints all nine fields in element order; a null category or userSentiment is
            // appended as null.
            StringBuilder sb = new StringBuilder("Notification(packageName=");
            sb.append(this.packageName);
            sb.append(", postTime=");
            sb.append(this.postTime);
            sb.append(", removalTime=");
            sb.append(this.removalTime);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", removeReason=");
            sb.append(this.removeReason);
            sb.append(", category=");
            sb.append(this.category);
            sb.append(", userSentiment=");
            sb.append(this.userSentiment);
            sb.append(", importance=");
            sb.append(this.importance);
            sb.append(", flags=");
            return DatabaseUtilsKt.appendIntChar(sb, this.flags, ')');
        }
    }

    /**
     * A survey answer record with eight required elements: five non-null strings followed by time,
     * timeZoneOffset and flags.
     */
    public static final class SurveyResponse {

        public static final Companion Companion = new Companion();
        public final int flags;
        public final String questionReference;
        public final String questionText;
        public final String questionType;
        public final String responseData;
        public final String responseText;
        public final long time;
        public final int timeZoneOffset;

        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // One StringSerializer reference fills the five String slots, indices 0 to 4; Long
                // and Int serializers follow for indices 5 to 7.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final SurveyResponse deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // The declaration order of these locals does not matter; only the case labels tie
                // each index to its field.
                String questionType = null;
                int timeZoneOffset = 0;
                String questionReference = null;
                String questionText = null;
                String responseData = null;
                String responseText = null;
                long time = 0;
                int flags = 0;
                boolean reading = true;
                int seenFields = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // All five strings use decodeStringElement, so none of them can be
                            // null after decoding.
                            questionType = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            questionReference = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            questionText = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            responseData = beginStructure.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            responseText = beginStructure.decodeStringElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            // time is the only Long element, read at index 5.
                            time = beginStructure.decodeLongElement(serialDescriptor, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            timeZoneOffset = beginStructure.decodeIntElement(serialDescriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            flags = beginStructure.decodeIntElement(serialDescriptor, 7);
                            seenFields |= 128;
                            break;
                        default:
                            // Indices above 7 throw UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The checking constructor receives seenFields first and throws unless all eight
                // bits are set.
                return new SurveyResponse(seenFields, questionType, questionReference, questionText, responseData, responseText, time, timeZoneOffset, flags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Eight elements, indexed 0 to 7 in the order of the addElement calls below.
                BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", serializer, 8);
                pluginGeneratedSerialDescriptor.addElement("questionType", false);
                pluginGeneratedSerialDescriptor.addElement("questionReference", false);
                pluginGeneratedSerialDescriptor.addElement("questionText", false);
                pluginGeneratedSerialDescriptor.addElement("responseData", false);
                pluginGeneratedSerialDescriptor.addElement("responseText", false);
                pluginGeneratedSerialDescriptor.addElement("time", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final void serialize(Encoder encoder, SurveyResponse self) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Every element is written unconditionally in index order, with the five strings
                // through encodeStringElement.
                output.encodeStringElement(serialDescriptor, 0, self.questionType);
                output.encodeStringElement(serialDescriptor, 1, self.questionReference);
                output.encodeStringElement(serialDescriptor, 2, self.questionText);
                output.encodeStringElement(serialDescriptor, 3, self.responseData);
                output.encodeStringElement(serialDescriptor, 4, self.responseText);
                output.encodeLongElement(serialDescriptor, 5, self.time);
                output.encodeIntElement(serialDescriptor, 6, self.timeZoneOffset);
                output.encodeIntElement(serialDescriptor, 7, self.flags);
                output.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped serializer interface; other types fail the cast.
                serialize(encoder, (SurveyResponse) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public SurveyResponse(int seenFields, String questionType, String questionReference, String questionText, String responseData, String responseText, long time, int timeZoneOffset, int flags) {
            // all eight fields are required
            if (255 != (seenFields & 255)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 255, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.questionType = questionType;
            this.questionReference = questionReference;
            this.questionText = questionText;
            this.responseData = responseData;
            this.responseText = responseText;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        /**
         * Public constructor in element order without validation; questionType must be non-null
         * for hashCode.
         */
        public SurveyResponse(String questionType, String questionReference, String questionText, String responseData, String responseText, long time, int timeZoneOffset, int flags) {
            this.questionType = questionType;
            this.questionReference = questionReference;
            this.questionText = questionText;
            this.responseData = responseData;
            this.responseText = responseText;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SurveyResponse)) {
                return false;
            }
            // Compares the five strings through StringUtils.areEqual, then the three numeric
            // fields.
            SurveyResponse surveyResponse = (SurveyResponse) other;
            if (!StringUtils.areEqual(this.questionType, surveyResponse.questionType)) {
                return false;
            }
            if (!StringUtils.areEqual(this.questionReference, surveyResponse.questionReference)) {
                return false;
            }
            if (!StringUtils.areEqual(this.questionText, surveyResponse.questionText)) {
                return false;
            }
            if (!StringUtils.areEqual(this.responseData, surveyResponse.responseData)) {
                return false;
            }
            if (!StringUtils.areEqual(this.responseText, surveyResponse.responseText)) {
                return false;
            }
            if (this.time != surveyResponse.time) {
                return false;
            }
            if (this.timeZoneOffset != surveyResponse.timeZoneOffset) {
                return false;
            }
            if (this.flags != surveyResponse.flags) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // questionType is hashed directly; each of the other four strings is folded into the
            // running value through Analytics.hashWithSeed with the same multiplier of 31.
            int result = this.questionType.hashCode() * 31;
            result = Analytics.hashWithSeed(this.questionReference, result, 31);
            result = Analytics.hashWithSeed(this.questionText, result, 31);
            result = Analytics.hashWithSeed(this.responseData, result, 31);
            result = Analytics.hashWithSeed(this.responseText, result, 31);
            long time = this.time;
            // time is folded as low word XOR high word, then timeZoneOffset and flags complete the
            // combination.
            return ((result + (int) (time ^ (time >>> 32))) * 31 + this.timeZoneOffset) * 31 + this.flags;
        }

        @Override
        public final String toString() {
            // Prints all eight fields in element order.
            StringBuilder sb = new StringBuilder("SurveyResponse(questionType=");
            sb.append(this.questionType);
            sb.append(", questionReference=");
            sb.append(this.questionReference);
            sb.append(", questionText=");
            sb.append(this.questionText);
            sb.append(", responseData=");
            sb.append(this.responseData);
            sb.append(", responseText=");
            sb.append(this.responseText);
            sb.append(", time=");
            sb.append(this.time);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", flags=");
            return DatabaseUtilsKt.appendIntChar(sb, this.flags, ')');
        }
    }

    /**
     * Serializer for the whole report. Elements 0 to 5 and 10 are required, while country, the
     * three device fields and the five lists may be absent and receive defaults in the seenFields
     * constructor.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 6 and 11 to 15 are resolved on each call through getValue(); all other slots
            // of this array are null and are not read here.
            Lazy[] lazySerializers = UsageReport.fieldSerializers;
            // Index order: usageId, versionCode Int, the three Long times, timeZoneOffset Int,
            // country as a nullable wrapper, androidSdkVersion nullable Int, manufacturer and
            // model nullable String, flags Int, then the five list serializers.
            return new KSerializer[]{UuidSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, (KSerializer) lazySerializers[11].getValue(), (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), (KSerializer) lazySerializers[14].getValue(), (KSerializer) lazySerializers[15].getValue()};
        }

        @Override
        public final UsageReport deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UsageReport.fieldSerializers;
            // Null and zero are placeholders here; for optional elements the constructor
            // overwrites them anyway with its own defaults when the bit is unset.
            String country = null;
            UUID uuid = null;
            Integer androidSdkVersion = null;
            String deviceManufacturer = null;
            String deviceModel = null;
            List feedEntries = null;
            List launches = null;
            List notifications = null;
            List activities = null;
            List surveyResponses = null;
            int versionCode = 0;
            int timeZoneOffset = 0;
            int flags = 0;
            long startTime = 0;
            long uploadTime = 0;
            long endTime = 0;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // usageId is the only element decoded through the non-null
                        // decodeSerializableElement with a fixed serializer, UuidSerializer.
                        uuid = (UUID) beginStructure.decodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, uuid);
                        seenFields |= 1;
                        break;
                    case 1:
                        versionCode = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        uploadTime = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        startTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        endTime = beginStructure.decodeLongElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        timeZoneOffset = beginStructure.decodeIntElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        // the country is decoded through its wrapper type and stored unwrapped
                        OptionalResult decodedCountry = (OptionalResult) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), country != null ? new OptionalResult(country) : null);
                        // A null wrapper, meaning an explicit null in the input, leaves country
                        // null but still sets bit 64.
                        if (decodedCountry != null) {
                            country = decodedCountry.value;
                        } else {
                            country = null;
                        }
                        seenFields |= 64;
                        break;
                    case 7:
                        // The nullable Int path; a null here still marks element 7 as seen.
                        androidSdkVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, androidSdkVersion);
                        seenFields |= 128;
                        break;
                    case 8:
                        // Manufacturer and model are decoded as nullable Strings and may be null
                        // even when present.
                        deviceManufacturer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, deviceManufacturer);
                        seenFields |= 256;
                        break;
                    case 9:
                        deviceModel = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, deviceModel);
                        seenFields |= 512;
                        break;
                    case 10:
                        // flags is the only required element after index 5; without it the mask
                        // check in the constructor fails.
                        flags = beginStructure.decodeIntElement(serialDescriptor, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        // Each list is read with its lazily resolved serializer from
                        // fieldSerializers and the list read so far as the previous value; the
                        // result is stored without copying here.
                        feedEntries = (List) beginStructure.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), feedEntries);
                        seenFields |= 2048;
                        break;
                    case 12:
                        launches = (List) beginStructure.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), launches);
                        seenFields |= 4096;
                        break;
                    case 13:
                        notifications = (List) beginStructure.decodeSerializableElement(serialDescriptor, 13, (KSerializer) lazySerializers[13].getValue(), notifications);
                        seenFields |= 8192;
                        break;
                    case 14:
                        activities = (List) beginStructure.decodeSerializableElement(serialDescriptor, 14, (KSerializer) lazySerializers[14].getValue(), activities);
                        seenFields |= 16384;
                        break;
                    case 15:
                        surveyResponses = (List) beginStructure.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), surveyResponses);
                        seenFields |= 32768;
                        break;
                    default:
                        // Indices above 15 throw UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The checking constructor applies the required mask and fills defaults for optional
            // elements whose bits are unset.
            return new UsageReport(seenFields, uuid, versionCode, uploadTime, startTime, endTime, timeZoneOffset, country, androidSdkVersion, deviceManufacturer, deviceModel, flags, feedEntries, launches, notifications, activities, surveyResponses);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Sixteen elements, indexed 0 to 15 in the order of the addElement calls below; the
            // indices must line up with the fieldSerializers slots.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.analytics.usage.model.UsageReport", serializer, 16);
            // The first six elements are added with false, and their bits 1 to 32 are all in the
            // required mask.
            pluginGeneratedSerialDescriptor.addElement("usageId", false);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("uploadTime", false);
            pluginGeneratedSerialDescriptor.addElement("startTime", false);
            pluginGeneratedSerialDescriptor.addElement("endTime", false);
            pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
            // Elements 6 to 9 are added with true, exactly the ones for which the constructor
            // supplies null when absent.
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("androidSdkVersion", true);
            pluginGeneratedSerialDescriptor.addElement("deviceManufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("deviceModel", true);
            // flags is added with false and bit 1024 is in the required mask, even though it sits
            // among optional elements.
            pluginGeneratedSerialDescriptor.addElement("flags", false);
            // The five lists are added with true; each defaults to EmptyLists.owner in the
            // constructor when absent.
            pluginGeneratedSerialDescriptor.addElement("feedEntries", true);
            pluginGeneratedSerialDescriptor.addElement("launches", true);
            pluginGeneratedSerialDescriptor.addElement("notifications", true);
            pluginGeneratedSerialDescriptor.addElement("activities", true);
            pluginGeneratedSerialDescriptor.addElement("surveyResponses", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, UsageReport self) {
            // Nullable and list fields are copied to locals, since each is read twice: once in the
            // write condition and once in the write.
            List surveyResponses = self.surveyResponses;
            List activities = self.activities;
            List notifications = self.notifications;
            List launches = self.launches;
            List feedEntries = self.feedEntries;
            String deviceModel = self.deviceModel;
            String deviceManufacturer = self.deviceManufacturer;
            Integer androidSdkVersion = self.androidSdkVersion;
            String country = self.country;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UsageReport.fieldSerializers;
            // Elements 0 to 5 are always written, in index order, before any optional element.
            output.encodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, self.usageId);
            output.encodeIntElement(serialDescriptor, 1, self.versionCode);
            output.encodeLongElement(serialDescriptor, 2, self.uploadTime);
            output.encodeLongElement(serialDescriptor, 3, self.startTime);
            output.encodeLongElement(serialDescriptor, 4, self.endTime);
            output.encodeIntElement(serialDescriptor, 5, self.timeZoneOffset);
            // optional fields are written only when set or when defaults must be encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || country != null) {
                // The plain String is wrapped in a new OptionalResult for the slot 6 serializer,
                // mirroring the unwrap in deserialize; a null country is passed as a null wrapper.
                output.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), country != null ? new OptionalResult(country) : null);
            }
            // Each nullable element is skipped when null unless the encoder asks for defaults; a
            // skipped element decodes back to null through the constructor's default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || androidSdkVersion != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, androidSdkVersion);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || deviceManufacturer != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, deviceManufacturer);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || deviceModel != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, deviceModel);
            }
            // flags is written unconditionally because it is required.
            output.encodeIntElement(serialDescriptor, 10, self.flags);
            // A list is skipped when StringUtils.areEqual judges it equal to EmptyLists.owner,
            // unless defaults are requested; decoding that output restores EmptyLists.owner
            // through the unset bit.
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !StringUtils.areEqual(feedEntries, EmptyLists.owner)) {
                output.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), feedEntries);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !StringUtils.areEqual(launches, EmptyLists.owner)) {
                output.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), launches);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || !StringUtils.areEqual(notifications, EmptyLists.owner)) {
                output.encodeSerializableElement(serialDescriptor, 13, (KSerializer) lazySerializers[13].getValue(), notifications);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || !StringUtils.areEqual(activities, EmptyLists.owner)) {
                output.encodeSerializableElement(serialDescriptor, 14, (KSerializer) lazySerializers[14].getValue(), activities);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || !StringUtils.areEqual(surveyResponses, EmptyLists.owner)) {
                output.encodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), surveyResponses);
            }
            // Closes the structure only after every element that qualifies has been written.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped serializer interface; other types fail the cast.
            serialize(encoder, (UsageReport) value);
        }
    }

    public UsageReport(int seenFields, UUID usageId, int versionCode, long uploadTime, long startTime, long endTime, int timeZoneOffset, String country, Integer androidSdkVersion, String deviceManufacturer, String deviceModel, int flags, List feedEntries, List launches, List notifications, List activities, List surveyResponses) {
        // usageId, versionCode, the three times, timeZoneOffset and flags are required
        if (1087 != (seenFields & 1087)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1087, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.usageId = usageId;
        this.versionCode = versionCode;
        this.uploadTime = uploadTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZoneOffset = timeZoneOffset;
        // Each optional field takes the decoded value only when its bit is set; otherwise the
        // default is used, here null for bit 64.
        if ((seenFields & 64) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seenFields & 128) == 0) {
            this.androidSdkVersion = null;
        } else {
            this.androidSdkVersion = androidSdkVersion;
        }
        if ((seenFields & 256) == 0) {
            this.deviceManufacturer = null;
        } else {
            this.deviceManufacturer = deviceManufacturer;
        }
        if ((seenFields & 512) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        this.flags = flags;
        // One shared EmptyLists.owner reference serves as the default for all five absent lists,
        // so reports decoded without lists hold the same object.
        EmptyLists emptyList = EmptyLists.owner;
        // Bits 2048 to 32768 belong to lists 11 to 15; for example, seenFields 1087 | 4096 keeps
        // the decoded launches and defaults the other four lists.
        if ((seenFields & 2048) == 0) {
            this.feedEntries = emptyList;
        } else {
            this.feedEntries = feedEntries;
        }
        if ((seenFields & 4096) == 0) {
            this.launches = emptyList;
        } else {
            this.launches = launches;
        }
        if ((seenFields & 8192) == 0) {
            this.notifications = emptyList;
        } else {
            this.notifications = notifications;
        }
        if ((seenFields & 16384) == 0) {
            this.activities = emptyList;
        } else {
            this.activities = activities;
        }
        if ((seenFields & 32768) == 0) {
            this.surveyResponses = emptyList;
        } else {
            this.surveyResponses = surveyResponses;
        }
    }

    /**
     * Builds a report for the current device: versionCode is fixed and the manufacturer and model
     * are read from android.os.Build, so neither is a parameter. The lists and other values are
     * stored exactly as passed, with no checks.
     */
    public UsageReport(UUID usageId, long uploadTime, long startTime, long endTime, int timeZoneOffset, String country, Integer androidSdkVersion, int flags, List feedEntries, List launches, List notifications, List activities, List surveyResponses) {
        // Build.MANUFACTURER and Build.MODEL are the platform's strings for the running device.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        this.usageId = usageId;
        // Every report built through this constructor carries this same versionCode; only decoded
        // reports can carry another value.
        this.versionCode = 1408;
        this.uploadTime = uploadTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZoneOffset = timeZoneOffset;
        this.country = country;
        this.androidSdkVersion = androidSdkVersion;
        this.deviceManufacturer = manufacturer;
        this.deviceModel = model;
        this.flags = flags;
        this.feedEntries = feedEntries;
        this.launches = launches;
        this.notifications = notifications;
        this.activities = activities;
        this.surveyResponses = surveyResponses;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageReport)) {
            return false;
        }
        UsageReport usageReport = (UsageReport) other;
        if (!StringUtils.areEqual(this.usageId, usageReport.usageId)) {
            return false;
        }
        if (this.versionCode != usageReport.versionCode) {
            return false;
        }
        if (this.uploadTime != usageReport.uploadTime) {
            return false;
        }
        if (this.startTime != usageReport.startTime) {
            return false;
        }
        if (this.endTime != usageReport.endTime) {
            return false;
        }
        if (this.timeZoneOffset != usageReport.timeZoneOffset) {
            return false;
        }
        // Two null countries match; a null against a non-null is a mismatch; two non-null values
        // are compared through StringUtils.areEqual.
        boolean sameCountry = false;
        if (this.country == null) {
            if (usageReport.country == null) {
                sameCountry = true;
            }
        } else if (usageReport.country != null) {
            EmptyHolder16 companion = OptionalResult.Companion;
            sameCountry = StringUtils.areEqual(this.country, usageReport.country);
        }
        if (!sameCountry) {
            return false;
        }
        // The remaining nullable fields use StringUtils.areEqual, and flags uses a plain
        // comparison.
        if (!StringUtils.areEqual(this.androidSdkVersion, usageReport.androidSdkVersion)) {
            return false;
        }
        if (!StringUtils.areEqual(this.deviceManufacturer, usageReport.deviceManufacturer)) {
            return false;
        }
        if (!StringUtils.areEqual(this.deviceModel, usageReport.deviceModel)) {
            return false;
        }
        if (this.flags != usageReport.flags) {
            return false;
        }
        // The lists are compared through StringUtils.areEqual, the same helper serialize uses to
        // test each list against EmptyLists.owner.
        if (!StringUtils.areEqual(this.feedEntries, usageReport.feedEntries)) {
            return false;
        }
        if (!StringUtils.areEqual(this.launches, usageReport.launches)) {
            return false;
        }
        if (!StringUtils.areEqual(this.notifications, usageReport.notifications)) {
            return false;
        }
        if (!StringUtils.areEqual(this.activities, usageReport.activities)) {
            return false;
        }
        if (!StringUtils.areEqual(this.surveyResponses, usageReport.surveyResponses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // usageId is dereferenced directly, so a report whose usageId is null cannot be hashed.
        int result = (this.usageId.hashCode() * 31 + this.versionCode) * 31;
        long uploadTime = this.uploadTime;
        long startTime = this.startTime;
        long endTime = this.endTime;
        // The three timestamps are each folded as low word XOR high word before being combined
        // with the multiplier 31.
        result = ((((result + (int) (uploadTime ^ (uploadTime >>> 32))) * 31 + (int) (startTime ^ (startTime >>> 32))) * 31
                + (int) (endTime ^ (endTime >>> 32))) * 31 + this.timeZoneOffset) * 31;
        String country = this.country;
        int countryHash;
        // A null country contributes 0; otherwise the String's own hash is used, not a hash of its
        // wrapper.
        if (country == null) {
            countryHash = 0;
        } else {
            EmptyHolder16 companion = OptionalResult.Companion;
            countryHash = country.hashCode();
        }
        result = (result + countryHash) * 31;
        Integer androidSdkVersion = this.androidSdkVersion;
        result = (result + (androidSdkVersion == null ? 0 : androidSdkVersion.hashCode())) * 31;
        String deviceManufacturer = this.deviceManufacturer;
        result = (result + (deviceManufacturer == null ? 0 : deviceManufacturer.hashCode())) * 31;
        String deviceModel = this.deviceModel;
        // Null manufacturer or model contribute 0, and flags is then added before the lists.
        result = ((result + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31 + this.flags) * 31;
        // Each list's hashCode is called directly, so a null list, possible only through the
        // thirteen-argument constructor, would throw here.
        result = (this.feedEntries.hashCode() + result) * 31;
        result = (this.launches.hashCode() + result) * 31;
        result = (this.notifications.hashCode() + result) * 31;
        result = (this.activities.hashCode() + result) * 31;
        return this.surveyResponses.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UsageReport(usageId=");
        sb.append((Object) this.usageId);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", uploadTime=");
        sb.append(this.uploadTime);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", timeZoneOffset=");
        sb.append(this.timeZoneOffset);
        sb.append(", country=");
        // A non-null country is printed in its OptionalResult form through boxImpl, while a null
        // country is printed as the text null.
        sb.append(this.country == null ? "null" : (Object) OptionalResult.boxImpl(this.country));
        sb.append(", androidSdkVersion=");
        sb.append(this.androidSdkVersion);
        sb.append(", deviceManufacturer=");
        // The casts to Object select StringBuilder.append(Object), so a null manufacturer or model
        // is appended as null.
        sb.append((Object) this.deviceManufacturer);
        sb.append(", deviceModel=");
        sb.append((Object) this.deviceModel);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", feedEntries=");
        // Each list is appended through its own toString, which for the record types prints their
        // fields in element order.
        sb.append(this.feedEntries);
        sb.append(", launches=");
        sb.append(this.launches);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(", activities=");
        sb.append(this.activities);
        sb.append(", surveyResponses=");
        sb.append(this.surveyResponses);
        sb.append(')');
        return sb.toString();
    }
}
