/*
 * Exposes a Drawable's alpha as an android.util.Property named drawableAlphaCompat with Integer
 * values, so code working through Property objects can read and set it. ALPHA is the one shared
 * instance.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
   public static final DrawableAlphaProperty ALPHA;

   static {
      DrawableAlphaProperty property = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
      new WeakHashMap();
      ALPHA = property;
   }

   @Override
   public final Object get(Object target) {
      return ((Drawable) target).getAlpha();
   }

   @Override
   public final void set(Object target, Object value) {
      ((Drawable) target).setAlpha((Integer) value);
   }

   public DrawableAlphaProperty(Class type, String name) {
      super(type, name);
   }
}
