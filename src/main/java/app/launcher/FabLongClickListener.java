package app.launcher;

import android.view.View;

import dralalio.launcher.ui.HomeActivity;

/**
 * Long-click partner of HomeFabClickListener: kind 0 is the floating action button, anything else
 * the extended one. The current screen gets the long-pressed button, as it gets the clicked one in
 * bindView.
 */
public final class FabLongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final HomeActivity activity;

   public FabLongClickListener(HomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      HomeActivity activity = this.activity;
      if (activity.isDestroyed()) {
         return false;
      }
      BaseNode screen = activity.navigator.currentScreen;
      // With no screen shown the long click is left to the view's default handling.
      if (screen == null) {
         return false;
      }
      screen.onBindView(this.kind == 0 ? activity.fab : activity.extendedFab);
      return true;
   }
}
