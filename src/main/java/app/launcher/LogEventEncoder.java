/*
 * Writes a LabelledItems object through a protobuf-style encoder as two fields: its label as
 * logSource with tag 1 and its items as logEventDropped with tag 2.
 */
package app.launcher;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements TypeWriter {

	public static final LogEventEncoder INSTANCE = new LogEventEncoder();

	public static final FieldName logSourceField;

	public static final FieldName logEventDroppedField;

	static {
		// Each field name carries an annotation map from Protobuf to its tag number, made
		// unmodifiable.
		HashMap map = DatabaseUtilsKt.singletonMap(Protobuf.class, new FieldTagImpl(1));
		logSourceField = new FieldName("logSource", DatabaseUtilsKt.toUnmodifiable(map));
		HashMap map1 = DatabaseUtilsKt.singletonMap(Protobuf.class, new FieldTagImpl(2));
		logEventDroppedField = new FieldName("logEventDropped", DatabaseUtilsKt.toUnmodifiable(map1));
	}

	@Override
	public final void write(Object obj, Object objectEncoderContext) throws IOException {
		// The caller must pass a LabelledItems value and a SerializerOutput context, or these
		// casts throw ClassCastException.
		LabelledItems logEventDropped = (LabelledItems) obj;
		SerializerOutput context = (SerializerOutput) objectEncoderContext;
		context.add(logSourceField, logEventDropped.label);
		context.add(logEventDroppedField, logEventDropped.items);
	}

}
