/*
 * Returns a scroll factor in pixels. On API 25 it calls ViewConfiguration.getScaledScrollFactor
 * through reflection, and otherwise it resolves the theme's listPreferredItemHeight.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class ScrollFactorCompat {
   public static Method scaledScrollFactorMethod;

   static {
      // The lookup runs only on exactly API 25, so on later versions the method stays null and
      // getScrollFactor uses the theme attribute.
      if (Build.VERSION.SDK_INT == 25) {
         try {
            Method method = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            scaledScrollFactorMethod = method;
         } catch (Exception e) {
            // hidden method missing; the theme attribute is used instead
         }
      }

   }

   public static float getScrollFactor(ViewConfiguration vc, Context context) {
      if (Build.VERSION.SDK_INT >= 25) {
         Method method = scaledScrollFactorMethod;
         if (method != null) {
            try {
               int factor = ((Integer)method.invoke(vc)).intValue();
               // The reflected call returns an Integer pixel count, which is widened to float.
               return (float)factor;
            } catch (Exception e) {
               // fall back to the theme attribute below
            }
         }
      }

      TypedValue value = new TypedValue();
      // Passing true follows attribute references down to the final dimension. If the theme lacks
      // the attribute, the factor is 0.
      if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) {
         DisplayMetrics metrics = context.getResources().getDisplayMetrics();
         return value.getDimension(metrics);
      } else {
         return 0.0F;
      }
   }
}
