/*
 * Turns touch drags on a view into rotation offsets of a TiltParallaxController and flings those
 * offsets when the finger lifts. On press it stores the touch point and the current offsets in
 * shared TouchSample holders and stops both rotation springs. Each move sets the offsets from
 * those stored values, and release or cancel hands the tracked velocity to the controller's reset.
 * Every event is fed to the velocity tracker and the listener returns false, so no event is
 * consumed.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public final class FlingTouchListener implements View.OnTouchListener {
   public final TiltParallaxController holder;
   public final TouchSample downPoint;
   public final TouchSample lastPoint;
   public final TouchSample previousPoint;
   public final TouchSample invalidator;
   public final float scale;

   public FlingTouchListener(TiltParallaxController holder, TouchSample downPoint, TouchSample lastPoint, TouchSample previousPoint, TouchSample invalidator, float scale) {
      this.holder = holder;
      this.downPoint = downPoint;
      this.lastPoint = lastPoint;
      this.previousPoint = previousPoint;
      this.invalidator = invalidator;
      this.scale = scale;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      TiltParallaxController state = this.holder;
      VelocityTracker tracker = state.velocityTracker;
      View target = state.view;
      ViewUpdater updater = state.subscription;
      tracker.addMovement(event);
      int action = event.getAction();
      TouchSample downPoint = this.downPoint;
      TouchSample lastPoint = this.lastPoint;
      TouchSample previousPoint = this.previousPoint;
      TouchSample invalidator = this.invalidator;
      if (action != 0) {
         if (action != 1) {
            if (action == 2) {
               // Horizontal finger travel drives offsetY and vertical travel drives offsetX, each
               // scaled by 0.0025 and divided by scale. With scale 1, a drag 100 px right and 100
               // px down gives offsetY equal to its start minus 0.25 and offsetX equal to its
               // start plus 0.25.
               float dx = (event.getX() - downPoint.owner) * -0.0025F;
               float dy = (event.getY() - lastPoint.owner) * 0.0025F;
               float startX = previousPoint.owner;
               float scale = this.scale;
               state.offsetX = startX + dy / scale;
               state.offsetY = invalidator.owner + dx / scale;
               state.applyRotation();
               return false;
            } else if (action != 3) {
               return false;
            }
         }

         // finger lifted or gesture cancelled: fling with the current velocity
         state.velocityTracker.computeCurrentVelocity(1000, state.maxFlingVelocity);
         // Velocity is measured in pixels per second, capped at maxFlingVelocity, and converted
         // with the same factors times 5, so 400 px/s horizontally becomes -5.
         state.reset(
            state.velocityTracker.getXVelocity() * -0.0025F * 5.0F,
            state.velocityTracker.getYVelocity() * 0.0025F * 5.0F
         );
         updater.onClick(target);
         state.isResetting = true;
         return false;
      } else {
         downPoint.owner = event.getX();
         lastPoint.owner = event.getY();
         previousPoint.owner = state.offsetX;
         invalidator.owner = state.offsetY;
         state.rotationXSpring.cancel();
         state.rotationYSpring.cancel();
         updater.onClick(target);
         state.isResetting = false;
         return false;
      }
   }
}
