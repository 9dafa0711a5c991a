/*
 * Registers two measurement flags against the URI from MeasurementUriProvider when the class
 * loads. Only the client telemetry flag, which defaults to false, is kept for readers.
 */
package app.launcher;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzhy;
import com.google.android.gms.internal.measurement.zzib;

public final class MeasurementFlags implements FlagSource {
   public static final zzib clientTelemetry;

   static {
      Uri uri = MeasurementUriProvider.getUri();
      zzhy flags = new zzhy(uri, true, true);
      flags.createFlag("measurement.gmscore_feature_tracking", true);
      clientTelemetry = flags.createFlag("measurement.gmscore_client_telemetry", false);
   }
}
