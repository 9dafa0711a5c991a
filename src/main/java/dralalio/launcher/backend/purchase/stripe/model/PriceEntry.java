/*
 * Holds one price: a formatted price string, an exact BigDecimal amount and a java.util.Currency,
 * with value equality, hashing and a text form. The nested $serializer reads and writes the three
 * fields as elements 0 to 2. The string uses StringSerializer directly, while the amount and the
 * currency use serializers held at the same indices in the lazily filled serializers array. Each
 * decoded field sets one bit of a mask, and the constructor accepts only a mask with all three
 * bits set.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.LazyFactory;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.LazyFactory2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;
import java.util.Currency;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PriceEntry {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Slot 0 stays null because the string element uses
     * StringSerializer directly; slots 1 and 2 create their serializers only on the first
     * getValue().
     */
    public static final Lazy[] serializers;
    public final Currency currency;
    public final String priceFormatted;
    public final BigDecimal priceDecimal;

    static {
        Lazy[] entries = new Lazy[3];
        entries[1] = LazyFactory.lazy(2, new LazyFactory2(17));
        entries[2] = LazyFactory.lazy(2, new LazyFactory2(18));
        serializers = entries;
    }

    /**
     * Called by deserialize, with the bitmask as the first argument: bit 1 is priceFormatted, bit
     * 2 is priceDecimal and bit 4 is currency.
     */
    public PriceEntry(int i, String str, BigDecimal bigDecimal, Currency currency) {
        // All three fields are required, so the masked value must equal 7. For example, input
        // without currency leaves i = 1 | 2 = 3, and 3 & 7 = 3 ≠ 7, so the missing-field exception
        // is thrown. That call always throws, so the throw null is never reached.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priceFormatted = str;
        this.priceDecimal = bigDecimal;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceEntry)) {
            return false;
        }
        PriceEntry priceEntry = (PriceEntry) obj;
        if (!StringUtils.areEqual(this.priceFormatted, priceEntry.priceFormatted)) {
            return false;
        }
        if (!StringUtils.areEqual(this.priceDecimal, priceEntry.priceDecimal)) {
            return false;
        }
        return StringUtils.areEqual(this.currency, priceEntry.currency);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with a multiplier of 31 in serial field order. Hashes 1, 2 and
        // 3 give (1 * 31 + 2) * 31 + 3 = 1026. All three fields are dereferenced, so none may be
        // null.
        return this.currency.hashCode() + ((this.priceDecimal.hashCode() + (this.priceFormatted.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PriceEntry(priceFormatted=");
        sb.append(this.priceFormatted);
        sb.append(", priceDecimal=");
        sb.append(this.priceDecimal);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls sets indices 0, 1 and 2, which match mask bits 1, 2
            // and 4 in deserialize and the slots of the serializers array.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.PriceEntry", INSTANCE, 3);
            bufferSource.addElement("priceFormatted", false);
            bufferSource.addElement("priceDecimal", false);
            bufferSource.addElement("currency", false);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here creates the two lazy serializers if they do not exist yet.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public final PriceEntry deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = serializers;
            String str = null;
            BigDecimal decimal = null;
            Currency currency = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The previous decimal is passed as the value to decode into; on the first
                    // occurrence it is null.
                    decimal = (BigDecimal) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), decimal);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    currency = (Currency) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), currency);
                    i |= 4;
                } else {
                    // Any index beyond 2 is outside the descriptor and aborts the read.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing fields are not checked here; the constructor rejects them using i.
            return new PriceEntry(i, str, decimal, currency);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PriceEntry priceEntry) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = serializers;
            // Writes the elements in index order, using the same slot 1 and slot 2 serializers
            // that deserialize reads with.
            beginStructure.encodeStringElement(serialDescriptor, 0, priceEntry.priceFormatted);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), priceEntry.priceDecimal);
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), priceEntry.currency);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from the serializer interface; an argument that is not a
            // PriceEntry fails the cast with ClassCastException.
            serialize(encoder, (PriceEntry) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
