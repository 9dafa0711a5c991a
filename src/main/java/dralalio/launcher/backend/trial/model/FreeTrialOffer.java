/*
 * Pairs a required FreeTrialClaim with an optional eligible flag and reads or writes both as a
 * two-element structure. Decoding delegates the claim element to FreeTrialClaim's serializer and
 * the flag to a nullable Boolean serializer, tracking which elements appeared as bits of seen. The
 * constructor requires bit 0 and leaves eligible null when bit 1 is clear, and serialize omits a
 * null flag, so a null eligible survives a write followed by a read. Companion.serializer returns
 * the single serializer instance.
 */
package dralalio.launcher.backend.trial.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.BufferSource;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

final public class FreeTrialOffer
{
	public static final FreeTrialOffer.Companion Companion = new FreeTrialOffer.Companion();
	public final FreeTrialClaim claim;
	public final Boolean eligible;

	public FreeTrialOffer(int seen, FreeTrialClaim claim, Boolean eligible)
	{
		if ((seen & 1) == 0)
		{
			PluginExceptionsKt.throwMissingFieldException(seen, 1, FreeTrialOffer.$serializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.claim = claim;
		// When bit 1 is clear the eligible argument is ignored, so a caller passing a value
		// without setting that bit still gets null.
		if ((seen & 2) == 0)
		{
			this.eligible = null;
		}
		else
		{
			this.eligible = eligible;
		}
	}

	public String toString()
	{
		return "FreeTrialOffer(claim=" + this.claim + ", eligible=" + this.eligible + ')';
	}

	public int hashCode()
	{
		int result = this.claim.hashCode();
		// Standard 31-based combination with a null flag counted as 0; e.g. a 7-day claim hashes
		// to 7 and TRUE to 1231, giving 7 * 31 + 1231 = 1448.
		result = result * 31 + (this.eligible == null ? 0 : this.eligible.hashCode());
		return result;
	}

	public boolean equals(Object other)
	{
		if (this != other)
		{
			if (!(other instanceof FreeTrialOffer))
			{
				return false;
			}

			FreeTrialOffer offer = (FreeTrialOffer)other;
			// Fields are compared in declaration order through StringUtils.areEqual, and the first
			// mismatch returns false.
			if (!StringUtils.areEqual(this.claim, offer.claim))
			{
				return false;
			}

			if (!StringUtils.areEqual(this.eligible, offer.eligible))
			{
				return false;
			}
		}

		return true;
	}

	final public static class $serializer implements GeneratedSerializer
	{
		private static final SerialDescriptor descriptor;
		public static final FreeTrialOffer.$serializer INSTANCE = new FreeTrialOffer.$serializer();

		public KSerializer[] childSerializers()
		{
			// The array order follows element indices 0 and 1, and the flag's serializer is
			// wrapped so that element may be null.
			KSerializer claimSerializer = FreeTrialClaim.$serializer.INSTANCE;
			KSerializer eligibleSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
			return new KSerializer[]{claimSerializer, eligibleSerializer};
		}

		public SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		public FreeTrialOffer deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder encoder = decoder.beginStructure(descriptor); // beginStructure
			boolean reading = true;
			Object eligible = null;
			Object claim = null;
			int seen = 0;

			while (reading)
			{
				int index = encoder.decodeElementIndex(descriptor);
				switch (index)
				{
					case -1:
						reading = false;
						break;
					case 0:
						// The current claim is passed to the decoder as the previous value, so a
						// repeated claim element is handed what was read before.
						claim =
								encoder.decodeSerializableElement(descriptor, 0, FreeTrialClaim.$serializer.INSTANCE, claim);
						seen |= 1;
						break;
					case 1:
						// Bit 1 is set even when the decoded value is null, so an explicit null
						// reaches the constructor as given.
						eligible = encoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, eligible);
						seen |= 2;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			encoder.endStructure(descriptor);
			return new FreeTrialOffer(seen, (FreeTrialClaim)claim, (Boolean)eligible);
		}

		public void serialize(Encoder encoder, FreeTrialOffer obj)
		{
			SerialDescriptor descriptor = this.getDescriptor();
			kotlinx.serialization.encoding.CompositeEncoder encoder1 = encoder.beginStructure(descriptor); // beginStructure
			encoder1.encodeSerializableElement(descriptor, 0, FreeTrialClaim.$serializer.INSTANCE, obj.claim);
			Boolean eligible = obj.eligible;
			// the optional field is written only when present
			if (eligible != null)
			{
				encoder1.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, eligible);
			}
			encoder1.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object obj)
		{
			serialize(encoder, (FreeTrialOffer) obj);
		}

		public KSerializer[] typeParametersSerializers()
		{
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		private $serializer()
		{
		}

		static
		{
			BufferSource descriptorBuilder = new BufferSource("dralalio.launcher.backend.trial.model.FreeTrialOffer", INSTANCE, 2);
			// claim is added with false and eligible with true, matching which field the
			// constructor requires and which it may default to null.
			descriptorBuilder.addElement("claim", false);
			descriptorBuilder.addElement("eligible", true);
			descriptor = descriptorBuilder;
		}
	}

	final public static class Companion
	{
		public KSerializer serializer() { return FreeTrialOffer.$serializer.INSTANCE; }
	}
}
