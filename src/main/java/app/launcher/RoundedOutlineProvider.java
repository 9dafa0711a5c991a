/*
 * Gives a RoundedImageView its view outline, used for shadows and clipping, from the view's
 * outlinePath.
 */
package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
   public final RoundedImageView view;

   public RoundedOutlineProvider(RoundedImageView view) {
      super();
      this.view = view;
   }

   @Override
   public final void getOutline(View outlineView, Outline outline) {
      RoundedImageView roundedView = this.view;

      try {
         // Outline.setConvexPath rejects a path that is not convex by throwing
         // IllegalArgumentException, which leads to the fallback.
         outline.setConvexPath(roundedView.outlinePath);
      } catch (IllegalArgumentException e) {
         // Fall back to a rounded rectangle when the path is not convex
         if(RoundedImageView.isRounded(roundedView)) {
            // The rectangle starts at left and the top padding. Example: left 4, top padding 2,
            // width 100, height 50 gives (4, 2, 104, 52) with cornerRadius corners.
            outline.setRoundRect(
                    roundedView.left,
                    roundedView.getPaddingTop(),
                    roundedView.width + roundedView.left,
                    roundedView.getPaddingTop() + roundedView.height,
                    roundedView.cornerRadius
            );
         } else {
            // Views that isRounded reports as not rounded get an empty outline.
            outline.setEmpty();
         }
      }

   }
}
