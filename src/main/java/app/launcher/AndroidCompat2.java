/*
 * Collects static one-call wrappers around newer Android platform APIs for editor text, window
 * insets, surface frame rate, accessibility state descriptions, SDK extension versions and
 * adaptive icons.
 */
package app.launcher;

import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class AndroidCompat2 {
   public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
      info.setInitialSurroundingSubText(text, 0);
   }

   /**
    * When decorFits is true the layout-stable flag is cleared, and otherwise it is set, while the
    * other visibility bits are kept. The window's own decor-fits setting is then applied with the
    * same value.
    */
   public static void applyDecorFitFlags(Window window, boolean decorFits) {
      View decorView = window.getDecorView();
      int visibility = decorView.getSystemUiVisibility();
      // 0x100 is SYSTEM_UI_FLAG_LAYOUT_STABLE
      decorView.setSystemUiVisibility(decorFits ? visibility & ~0x100 : visibility | 0x100);
      window.setDecorFitsSystemWindows(decorFits);
   }

   public static void setSurfaceFrameRate(Surface surface, float frameRate) {
      // A zero rate is passed with compatibility 0, and any other rate with 1.
      byte compatibility;
      if (frameRate == 0.0F) {
         compatibility = 0;
      } else {
         compatibility = 1;
      }

      // An IllegalStateException from the surface is logged as a warning rather than thrown, so a
      // failed request does not reach the caller.
      try {
         surface.setFrameRate(frameRate, compatibility);
      } catch (IllegalStateException e) {
         AppLog.warn("Failed to call Surface.setFrameRate", e);
      }

   }

   public static void queryExtensionVersion(int extension) {
      SdkExtensions.getExtensionVersion(extension);
   }

   public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
      return info.getStateDescription();
   }

   public static void setStateDescription(AccessibilityNodeInfo info, CharSequence description) {
      info.setStateDescription(description);
   }

   public static Icon createAdaptiveIconFromUri(Uri uri) {
      return Icon.createWithAdaptiveBitmapContentUri(uri);
   }

   public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
      window.setDecorFitsSystemWindows(decorFits);
   }
}
