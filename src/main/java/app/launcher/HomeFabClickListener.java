/*
 * Handles clicks by passing one of the home activity's two action buttons to the navigator's
 * current screen through bindView, unless the activity is destroyed. The kind given to the
 * constructor picks the button, so one class serves both the plain and the extended button.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeFabClickListener implements View.OnClickListener {
   public final int kind;
   public final HomeActivity activity;

   public HomeFabClickListener(HomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      HomeActivity activity = this.activity;
      BaseNode fallback = null;
      // 0 binds the floating action button, anything else the extended one
      switch(kind) {
      case 0: {
         HomeActivityCompanion companion = HomeActivity.Companion;
         // Clicks that arrive after the activity is destroyed do nothing.
         if(!activity.isDestroyed()) {
            ResultHolder3 holder = activity.navigator;
            FloatingActionButton button = activity.fab;
            FloatingActionButton target = button == null ? null : button;
            // The screen is looked up on each click, so the button is bound to whichever screen is
            // current at that moment rather than when the listener was made.
            BaseNode screen = holder.currentScreen;
            (screen != null ? screen : fallback).bindView(target);
         }
         return;
      }
      default: {
         HomeActivityCompanion companion = HomeActivity.Companion;
         if(!activity.isDestroyed()) {
            ResultHolder3 holder = activity.navigator;
            CustomExtendedFab extendedFab = activity.extendedFab;
            CustomExtendedFab target = extendedFab == null ? null : extendedFab;
            BaseNode screen = holder.currentScreen;
            (screen != null ? screen : fallback).bindView(target);
         }
         return;
      }
      }
   }
}
