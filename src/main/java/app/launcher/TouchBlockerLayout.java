/*
 * View that intercepts every touch event meant for its children but reports it as unhandled, so
 * children never receive touches and the events go back to the parent.
 */
package app.launcher;

import android.content.Context;
import android.view.MotionEvent;

public final class TouchBlockerLayout extends CachedHostView {
   public TouchBlockerLayout(Context context) {
      super(context);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
      return true;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent motionEvent) {
      return false;
   }
}
