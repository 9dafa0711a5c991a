/*
 * Reports whether the caller is off the main thread. API 23 and up ask the main Looper directly;
 * older versions compare it with the current Looper.
 */
package app.launcher;

import android.os.Build;
import android.os.Looper;

public final class ThreadUtils {
  public static final boolean isNotMainThread(ThreadUtils utils) {
    return Build.VERSION.SDK_INT >= 23
        ? !Looper.getMainLooper().isCurrentThread()
        : !StringUtils.areEqual(
            Looper.getMainLooper(),
            Looper.myLooper()
        );
  }
}
