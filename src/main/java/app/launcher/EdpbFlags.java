/*
 * The flag is built once, at class load, from the measurement URI; it is named
 * measurement.edpb.service and defaults to false.
 */
package app.launcher;

import android.net.Uri;

// Holds the measurement EDPB service flag.
public final class EdpbFlags implements FlagGroup {

  public static final MeasurementFlag edpbServiceFlag;

  static {
    Uri uri = MeasurementUriProvider.getMeasurementUri();
    edpbServiceFlag = new JsonCharWriter(uri, true, true).namedBoolean("measurement.edpb.service", false);
  }
}
