/*
 * Writes a PackHolder's config into a Firebase ObjectEncoderContext under the field
 * "storageMetrics". One shared instance handles every write. The field carries an unmodifiable
 * annotation map keyed by MarkerAnnotation2.
 */
package app.launcher;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsAdapter implements TypeWriter {
	public static final StorageMetricsAdapter INSTANCE = new StorageMetricsAdapter();
	public static final FieldName STORAGE_METRICS_TYPE;

	static {
		HashMap valueToIndex = DatabaseUtilsKt.hashMapOf(MarkerAnnotation2.class, new IntHolder(1));
		STORAGE_METRICS_TYPE = new FieldName("storageMetrics", DatabaseUtilsKt.unmodifiableCopy(valueToIndex));
	}

	@Override
	public final void write(Object obj, Object dataEncoder) throws IOException {
		// obj must be a PackHolder and dataEncoder an ObjectEncoderContext, or these casts throw
		// ClassCastException.
		PackHolder holder = (PackHolder) obj;
		ObjectEncoderContext dataEncoder2 = (ObjectEncoderContext) dataEncoder;
		dataEncoder2.add(STORAGE_METRICS_TYPE.name, holder.config);
	}
}
