/*
 * Static wrappers over Android calls for notifications, icons, displays, scroll factors, receivers
 * and foreground services. isInstantApp2 caches its answer in two static fields tied to the
 * application context. The method is synchronized, so the cached value and its context are read
 * and written together. mergeConfigurationFlags copies changes in two bit groups of a
 * configuration's color mode into a target configuration.
 */
package app.launcher;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;
import android.view.ViewConfiguration;

public abstract class PlatformCompat2 {
   public static Boolean instantAppCache;
   public static Context cachedAppContext;

   public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   public static void clearBadgeIcon(Notification.Builder builder) {
      // Badge icon type 0 is Notification.BADGE_ICON_NONE.
      builder.setBadgeIconType(0);
   }

   public static boolean isHdrDisplay(Context context) {
      // Without a display service there is no display to inspect, and the result is false.
      DisplayManager displayManager = (DisplayManager)context.getSystemService("display");
      Display display;
      if (displayManager != null) {
         // Display id 0 is the default display.
         display = displayManager.getDisplay(0);
      } else {
         display = null;
      }

      if (display != null && display.isHdr()) {
         int[] hdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
         for (int hdrType : hdrTypes) {
            // 1 is Dolby Vision
            if (hdrType == 1) {
               return true;
            }
         }
      }

      return false;
   }

   public static void setGroupAlert(Notification.Builder builder, int behavior) {
      builder.setGroupAlertBehavior(behavior);
   }

   public static void startForegroundCompat(Context context, Intent intent) {
      context.startForegroundService(intent);
   }

   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
      // Registers with no permission and flags 0, delivering broadcasts on the given handler.
      return context.registerReceiver(receiver, filter, null, handler, 0);
   }

   public static void clearSettingsText(Notification.Builder builder) {
      builder.setSettingsText(null);
   }

   public static synchronized boolean isInstantApp2(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context cachedContext = cachedAppContext;
      if (cachedContext != null) {
         Boolean cachedValue = instantAppCache;
         // A cached answer is reused only for the same application context; any other context
         // recomputes it.
         if (cachedValue != null && cachedContext == applicationContext) {
            return cachedValue;
         }
      }

      // The cache is cleared before recomputing, so a failure midway leaves no stale value.
      instantAppCache = null;
      if (BuildVersions.atLeastOreo) {
         instantAppCache = applicationContext.getPackageManager().isInstantApp();
      } else {
         // without the platform API, look for the instant apps runtime class
         try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            instantAppCache = Boolean.TRUE;
         } catch (ClassNotFoundException e) {
            instantAppCache = Boolean.FALSE;
         }
      }

      // The context is recorded only after a value is set, so the pair stays consistent for the
      // next call.
      cachedAppContext = applicationContext;
      return instantAppCache;
   }

   public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
      return new Notification.Builder(context, channelId);
   }

   public static Icon createAdaptiveIcon(Bitmap bitmap) {
      return Icon.createWithAdaptiveBitmap(bitmap);
   }

   public static float getVerticalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   public static void clearShortcutId(Notification.Builder builder) {
      builder.setShortcutId(null);
   }

   public static void clearTimeout(Notification.Builder builder) {
      // A timeout of 0 means the notification is not cancelled by time.
      builder.setTimeoutAfter(0L);
   }

   public static Drawable createAdaptiveDrawable(BitmapDrawable drawable) {
      return new AdaptiveIconDrawable(null, drawable);
   }

   public static void mergeConfigurationFlags(Configuration base, Configuration changed, Configuration target) {
      // Mask 3 keeps the two low bits of the color mode. With base 1 and changed 2 they differ, so
      // 2 is ORed into the target. OR only adds bits and never clears ones already set in target.
      int baseMode = AccessibilityActionProvider.getColorMode(base) & 3;
      int changedMode = AccessibilityActionProvider.getColorMode(changed) & 3;
      if (baseMode != changedMode) {
         AccessibilityActionProvider.setColorMode(target, AccessibilityActionProvider.getColorMode(target) | changedMode);
      }

      // Mask 12 repeats the same check for bits 2 and 3.
      baseMode = AccessibilityActionProvider.getColorMode(base) & 12;
      changedMode = AccessibilityActionProvider.getColorMode(changed) & 12;
      if (baseMode != changedMode) {
         AccessibilityActionProvider.setColorMode(target, AccessibilityActionProvider.getColorMode(target) | changedMode);
      }
   }
}
