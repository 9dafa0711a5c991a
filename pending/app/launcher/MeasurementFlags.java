package app.launcher;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
   public static final FlagManager clientTelemetry;

   static {
      Uri uri = MeasurementUriProvider.getUri();
      FlagsImpl flags = new FlagsImpl(uri, true, true);
      // Its flag handle is discarded; only the telemetry flag is kept.
      flags.createFlag("measurement.gmscore_feature_tracking", true);
      // Client telemetry defaults to off unless the flag source overrides it.
      clientTelemetry = flags.createFlag("measurement.gmscore_client_telemetry", false);
   }
}
