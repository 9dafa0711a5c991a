/*
 * Holds a free trial's length in days and reads or writes it as a structure with one required int
 * element named days. The nested serializer's deserialize loop records each element it sees as a
 * bit in seen and hands that mask to the public constructor, which rejects a missing days field
 * and any value below 1. Companion.serializer returns the single serializer instance, whose
 * descriptor is built once in its static block.
 */
package dralalio.launcher.backend.trial.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.IntSerializer;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.DatabaseUtilsKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

final public class FreeTrialClaim
{
	public static final FreeTrialClaim.Companion Companion = new FreeTrialClaim.Companion();
	public final int days;

	public FreeTrialClaim(int seen, int days)
	{
		if ((seen & 1) == 0)
		{
			PluginExceptionsKt.throwMissingFieldException(seen, 1, FreeTrialClaim.$serializer.INSTANCE.getDescriptor());
			// throw null makes sure the constructor stops here even if the helper returns, because
			// throwing null raises a NullPointerException.
			throw null;
		}

		this.days = days;
		if (days == 0)
		{
			throw new IllegalArgumentException("A free trial must last at least 1 day");
		}
		// Zero is caught by the check above, so this branch only ever sees negative values, e.g.
		// days = -3.
		if (days <= 0)
		{
			throw new IllegalArgumentException("A free trial can't last negative days");
		}
	}

	public String toString()
	{
		return DatabaseUtilsKt.appendAndBuild(new StringBuilder("FreeTrialClaim(days="), this.days, ')');
	}

	public int hashCode()
	{
		// Integer.hashCode returns days itself, so two claims that equals treats as equal always
		// share a hash.
		return Integer.hashCode(this.days);
	}

	public boolean equals(Object other)
	{
		if (this != other)
		{
			if (!(other instanceof FreeTrialClaim))
			{
				return false;
			}

			FreeTrialClaim claim = (FreeTrialClaim)other;
			if (this.days != claim.days)
			{
				return false;
			}
		}

		return true;
	}

	final public static class $serializer implements GeneratedSerializer
	{
		private static final SerialDescriptor descriptor;
		public static final FreeTrialClaim.$serializer INSTANCE = new FreeTrialClaim.$serializer();

		public KSerializer[] childSerializers()
		{
			return new KSerializer[]{IntSerializer.INSTANCE};
		}

		public SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		public FreeTrialClaim deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder encoder = decoder.beginStructure(descriptor); // beginStructure
			boolean reading = true;
			int days = 0;
			int seen = 0;

			while (reading)
			{
				// Index -1 means the decoder has no more elements; a repeated days element
				// overwrites the earlier value, and any other index fails.
				int index = encoder.decodeElementIndex(descriptor);
				switch (index)
				{
					case -1:
						reading = false;
						break;
					case 0:
						days = encoder.decodeIntElement(descriptor, 0);
						seen |= 1;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			encoder.endStructure(descriptor);
			// If days never arrived, bit 0 of seen is clear and the constructor throws instead of
			// building a claim with days = 0.
			return new FreeTrialClaim(seen, days);
		}

		public void serialize(Encoder encoder, FreeTrialClaim obj)
		{
			SerialDescriptor descriptor = this.getDescriptor();
			kotlinx.serialization.encoding.CompositeEncoder encoder1 = encoder.beginStructure(descriptor); // beginStructure
			encoder1.encodeIntElement(descriptor, 0, obj.days);
			encoder1.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object obj)
		{
			// Bridge for the untyped interface method; an argument that is not a FreeTrialClaim
			// fails with ClassCastException.
			serialize(encoder, (FreeTrialClaim) obj);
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
			// INSTANCE is declared above this block and static initializers run in text order, so
			// it is already set when passed here.
			BufferSource descriptorBuilder = new BufferSource("dralalio.launcher.backend.trial.model.FreeTrialClaim", INSTANCE, 1);
			descriptorBuilder.addElement("days", false);
			descriptor = descriptorBuilder;
		}
	}

	final public static class Companion
	{
		public KSerializer serializer() { return FreeTrialClaim.$serializer.INSTANCE; }
	}
}
