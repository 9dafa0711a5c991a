/*
 * Formats a Date with one shared pattern and passes the text to setCacheKey on the FetchBuilder
 * given as serializer.
 */
package app.launcher;

import java.util.TimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/* Writes java.util.Date values as ISO-8601 formatted UTC timestamps.
 */
public final class IsoDateSerializer implements Trackable {
	public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
	static {
		// The pattern writes a literal Z, so the zone has to be UTC for that suffix to hold.
		FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	@Override 
	public final void serialize(Object obj, Object serializer) throws IOException {
		((FetchBuilder) serializer).setCacheKey(FORMAT.format((Date) obj));
	}
}
