/*
 * Immutable analytics event with a required name, an optional value that defaults to "" and
 * optional integer flags that default to 0, plus a kotlinx.serialization serializer. Decoding
 * collects the fields into a bit mask of which ones were present and hands it to the constructor,
 * which checks the name and fills in the defaults. Encoding skips value and flags when they hold
 * those defaults unless the encoder asks for defaults, so a round trip gives back an equal Event.
 */
package dralalio.launcher.backend.analytics.event.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringUtils;
import app.launcher.Analytics;
import app.launcher.StringSerializer;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.IntSerializer;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.MessagesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Event {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String value;
    public final int flags;

    /**
     * seen is a bit mask of the fields that were read: 1 for name, 2 for value, 4 for flags. With
     * seen = 5, name and flags are taken from the arguments and value becomes "".
     */
    public Event(int seen, int flags, String name, String value) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends this path even if the helper returns, so the final fields can never be left
            // unassigned.
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((seen & 4) == 0) {
            this.flags = 0;
        } else {
            this.flags = flags;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Event)) {
            return false;
        }

        Event event = (Event) o;
        // Fields are compared through StringUtils.areEqual, and flags with ==.
        if (!StringUtils.areEqual(this.name, event.name)) return false;
        if (!StringUtils.areEqual(this.value, event.value)) return false;
        return this.flags == event.flags;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with name's hash times 31, so name must not be null here; flags are added
        // last.
        return this.flags + Analytics.hashWithSeed(this.value, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder is filled up to "flags=", then the helper is given the flags and the closing
        // ')'.
        return MessagesKt.appendIntChar(new StringBuilder("Event(name=").append(this.name).append(", value=").append(this.value).append(", flags="), this.flags, ')');
    }

   
    public static final class Companion {
        public final KSerializer serializer() {
            // Gives back the single shared serializer, so every caller uses the same descriptor.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Must be created before the static block below, which passes INSTANCE into the
         * descriptor; in the other order that argument would be null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order sets the indices 0 = name, 1 = value, 2 = flags that deserialize and
            // serialize use. The flag is false only for name, the one field the constructor
            // requires.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.analytics.event.model.Event", INSTANCE, 3);
            bufferSource.addElement("name", false);
            bufferSource.addElement("value", true);
            bufferSource.addElement("flags", true);
            descriptor = bufferSource;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in the same index order as the descriptor's elements.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Event deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String value = null;
            String name = null;
            int seen = 0;
            int flags = 0;
            boolean reading = true;
            // Elements come in whatever order the decoder reports them, until it returns -1. Each
            // one read sets its bit in seen, and any other index throws UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    value = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    flags = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the Event is built, so a missing name throws only
            // after the input has been fully read.
            beginStructure.endStructure(serialDescriptor);
            return new Event(seen, flags, name, value);
        }

        public final void serialize(Encoder encoder, Event event) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String name = event.name;
            int flags = event.flags;
            String value = event.value;
            beginStructure.encodeStringElement(serialDescriptor, 0, name);
            // value is written only when it is not "" or when the encoder asks for defaults; if it
            // is left out, the constructor restores "" on decode.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !StringUtils.areEqual(value, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value);
            }
            // flags are written only when non-zero or when defaults are requested, which matches
            // the constructor's default of 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || flags != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 2, flags);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped argument, so anything that is not an Event throws
            // ClassCastException.
            serialize(encoder, (Event) o);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }
    }
}
