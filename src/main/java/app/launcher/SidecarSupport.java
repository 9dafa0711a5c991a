/*
 * Static helpers for the window sidecar library. They obtain the implementation through the
 * application context and read its API version, returning null when the library or its version is
 * not available.
 */
package app.launcher;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.core.Version;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarSupport {

  /** Returns the sidecar implementation for the application context. */
  public static SidecarInterface getSidecarInterface(Context context) {
    return SidecarProvider.getSidecarImpl(context.getApplicationContext());
  }

  public static Version getSidecarVersion() {
    try {
      String version = SidecarProvider.getApiVersion();
      // A null or empty version string gives null, so callers must handle an absent version.
      if (!TextUtils.isEmpty(version)) {
        // Loads the SidecarVersion class before parsing.
        Version.Companion defaultVersion = Version.Companion;
        return Version.parse(version);
      }
      return null;
    } catch (NoClassDefFoundError | UnsupportedOperationException e) {
      return null;
    }
  }
}
