/*
 * Encodes a survey response as one string for kotlinx.serialization: the type's serialized name,
 * followed by a bar and the text when the text is not null. Decoding splits on the bar, finds the
 * type whose serialized name equals the first piece and takes the text from the piece at index 1.
 * The descriptor declares a primitive string named after the class.
 */
package app.launcher;


import dralalio.launcher.usage.survey.SurveyResponseType;
import dralalio.launcher.usage.survey.SerializableSurveyResponse;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Reflection;

public final class SurveyResponseSerializer implements KSerializer {
	public static final SurveyResponseSerializer INSTANCE = new SurveyResponseSerializer();
	/** The same serializer typed for its values (UsageRepository's lists of responses). */
	@SuppressWarnings("unchecked")
	public static final KSerializer<SerializableSurveyResponse> responses = INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;

	static {
		// Class initialization fails with IllegalStateException if the class has no simple name.
		String name = Reflection.getOrCreateKotlinClass(SurveyResponseSerializer.class).getSimpleName();
		if (name == null) {
			throw new IllegalStateException("Required value was null.");
		}
		DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor(name, PrimitiveKind.STRING.INSTANCE);
	}

	@Override 
	public final Object deserialize(Decoder decoder) {
		List<String> split = CharSequences.split(decoder.decodeString(), new String[]{"|"});
		EmptyHolder14 companion = ReaderFactory.Companion;
		Object obj = split.get(0);
		SurveyResponseType responseType = null;
		// A linear search over all types in which the first match wins; if nothing matches,
		// responseType stays null.
		for (SurveyResponseType type : SurveyResponseType.values()) {
			if (EqualityUtils.areEqual(type.getSerialized(), obj)) {
				responseType = type;
				break;
			}
		}

		if (responseType != null) {
			return new SerializableSurveyResponse(responseType, (CharSequence) ListUtils.get(1, split));
		}

		// An unknown first piece ends decoding here, and the message quotes that piece.
		throw new SerializationException("Invalid serialized form: " + obj);
	}

	@Override 
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		SerializableSurveyResponse surveyResponse = (SerializableSurveyResponse) obj;
		StringBuilder sb = new StringBuilder();
		sb.append(surveyResponse.type.getSerialized());
		CharSequence charSequence = surveyResponse.sequence;
		// For example, type name q with text hello gives q|hello, and a null text gives just q.
		if (charSequence != null) {
			sb.append("|");
			sb.append(charSequence);
		}

		encoder.encodeString(sb.toString());
	}
}
