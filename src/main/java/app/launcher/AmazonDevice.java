package app.launcher;

import android.os.Build;

public abstract class AmazonDevice implements DeviceMarker {
  /**
   * Whether the device is an Amazon device of model AFTM or AFTB.
   */
  public static final boolean isFireTv;

  static {
    // Both the manufacturer and the model must match exactly, since equals is case-sensitive. The
    // value is computed once, at class load.
    isFireTv = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
  }
}
