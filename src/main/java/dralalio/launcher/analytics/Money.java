/*
 * An amount and currency pair with a kotlinx.serialization serializer that uses the short element
 * names "a" and "c". Both elements are required. The deserializer sets one bit per element it
 * finds, and the constructor rejects any mask that lacks either bit. Equality and hashing use both
 * fields, with the amount compared through Double.compare.
 */
package dralalio.launcher.analytics;

import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Money {
    public final double amount;
    public final String currency;

    public static final Companion Companion = new Companion();

    /**
     * For example, an input with only "a" gives seen1 = 1, and 1 & 3 = 1 is not 3, so the
     * constructor throws. An input with both gives 3 and passes.
     */
    public Money(int seen1, double amount, String currency) {
        // Both bits of seen1 must be set, one for "a" and one for "c"
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Money)) return false;

        Money money = (Money) other;
        // Double.compare makes NaN equal to NaN and 0.0 different from -0.0, matching
        // Double.equals.
        return (Double.compare(amount, money.amount) == 0
                && Intrinsics.areEqual(currency, money.currency));
    }

    @Override
    public final int hashCode() {
        // Combines the boxed Double hash with the currency hash as amount hash * 31 + currency
        // hash, which stays consistent with the Double.compare equality.
        Double boxedAmount = amount;
        int i = boxedAmount.hashCode();
        return i * 31 + currency.hashCode();
    }

    @Override
    public final String toString() {
        return "Money(amount=" + amount + ", currency=" + currency + ")";
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order sets the indices: 0 is "a", the amount, and 1 is "c", the currency.
            // deserialize, serialize and childSerializers all rely on this order.
            BufferSource builder = new BufferSource("dralalio.launcher.analytics.Money", INSTANCE, 2);

            builder.addElement("a", false);
            builder.addElement("c", false);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must list the serializers in element index order: double for 0 and string for 1.
            KSerializer[] serializers = new KSerializer[2];
            serializers[0] = (KSerializer) DoubleSerializer.INSTANCE;
            serializers[1] = (KSerializer) StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final Money deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These defaults reach the constructor only when an element is missing, and in that
            // case the constructor throws.
            double amount = 0.0;
            String currency = null;
            boolean decoding = true;
            int seen = 0;
            // Elements may arrive in any order. Input "c" then "a" sets seen to 2 and then 3. A
            // repeated element overwrites the earlier value, and an index other than 0, 1 or -1
            // throws.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    currency = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    amount = input.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                }
            }

            input.endStructure(descriptor);
            return new Money(seen, amount, currency);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes both elements in index order, amount first and then currency.
         */
        public final void serialize(Encoder encoder, Money value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeDoubleElement(descriptor, 0, value.amount);
            output.encodeStringElement(descriptor, 1, value.currency);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Money) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] serializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            return serializers;
        }

        private $serializer() {
        }
    }
}
