package app.launcher;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.os.Build;

public abstract class InsetsFactory {
   /**
    * Lets every app capture the audio (ALLOW_CAPTURE_BY_ALL, 1), the capture policy of the default
    * attributes ErrorParser builds (API 29 and above).
    */
   public static void applyCapturePolicy(AudioAttributes.Builder builder) {
      builder.setAllowedCapturePolicy(1);
   }
   /**
    * Firebase messaging's proxy-notification set-up (API 29 and above): when the manifest enables
    * notification delegation, Google Play services becomes the app's notification delegate, so it
    * can post the app's proxied notifications; otherwise a delegation it holds is withdrawn.
    */
   public static void ensureAvailable(Context context) {
      if (Build.VERSION.SDK_INT < 29) {
         return;
      }
      // Once only, as Firebase Messaging's ProxyNotificationPreferences keeps it: after the first
      // set-up, later starts leave the delegate as it is.
      SharedPreferences preferences = AppHelpers.getPreferences(context);
      if (preferences.getBoolean("proxy_notification_initialized", false)) {
         return;
      }
      boolean enabled = true;
      try {
         ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         if (info.metaData != null) {
            enabled = info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled", true);
         }
      } catch (PackageManager.NameNotFoundException e) {
         // The app's own package is always found; keep the default.
      }
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      if (manager == null) {
         return;
      }
      preferences.edit().putBoolean("proxy_notification_initialized", true).apply();
      String delegate = manager.getNotificationDelegate();
      if (enabled) {
         if (!"com.google.android.gms".equals(delegate)) {
            manager.setNotificationDelegate("com.google.android.gms");
         }
      } else if ("com.google.android.gms".equals(delegate)) {
         manager.setNotificationDelegate(null);
      }
   }
}
