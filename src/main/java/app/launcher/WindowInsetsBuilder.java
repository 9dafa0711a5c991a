/*
 * Builds a WindowInsetsCompat on top of the platform WindowInsets.Builder. Each setter converts
 * its Insets2 with toInsets and passes it to the builder. build first flushes the values the base
 * class holds, then wraps the platform result and copies the base class's inset array into the
 * wrapper.
 */
package app.launcher;

import android.view.WindowInsets;

public class WindowInsetsBuilder extends WindowInsetsBuilderBase {

   public final WindowInsets.Builder builder;
   
   public WindowInsetsBuilder() {
      builder = new WindowInsets.Builder();
   }
   
   public WindowInsetsBuilder(WindowInsetsCompat insets) {
      super(insets);

      var platformInsets = insets.toWindowInsets();
      // If the source has no platform insets, the builder starts empty and copies nothing.
      builder = (platformInsets != null) 
            ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
   }

   @Override
   public void setSystemGestureInsets(Insets2 insets) {
      builder.setSystemGestureInsets(insets.toInsets());
   }

   @Override
   public void setMandatorySystemGestureInsets(Insets2 insets) {
      builder.setMandatorySystemGestureInsets(insets.toInsets());
   }

   @Override
   public void setTappableElementInsets(Insets2 insets) {
      builder.setTappableElementInsets(insets.toInsets());
   }

   @Override
   public WindowInsetsCompat build() {
      // This must run before builder.build(), or values held by the base class would be left out
      // of the platform insets.
      applyInsets();
      WindowInsetsCompat windowInsets = WindowInsetsCompat.wrap(null, builder.build());
      var insetsHolder = windowInsets.impl;
      // Copies the base class's insets into the wrapper's implementation, so the wrapper holds
      // them as well as the built platform insets.
      insetsHolder.setInsets(this.insets);
      return windowInsets;
   }

   @Override
   public void setSystemWindowInsets(Insets2 systemWindowInsets) {
      builder.setSystemWindowInsets(systemWindowInsets.toInsets());
   }

   @Override
   public void setStableInsets(Insets2 systemWindowInsets) {
      builder.setStableInsets(systemWindowInsets.toInsets());
   }
}
