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
      ScreenController fallback = null;
      // 0 binds the floating action button, anything else the extended one
      switch(kind) {
      case 0: {
         EmptyHolder11 companion = HomeActivity.Companion;
         if(!activity.isDestroyed()) {
            ResultHolder3 holder = activity.dispatcher();
            FloatingActionButton button = activity.actionButton;
            FloatingActionButton target = button == null ? null : button;
            ScreenController screen = holder.currentScreen;
            (screen != null ? screen : fallback).bindView(target);
         }
         return;
      }
      default: {
         EmptyHolder11 companion = HomeActivity.Companion;
         if(!activity.isDestroyed()) {
            ResultHolder3 holder = activity.dispatcher();
            CustomExtendedFab extendedFab = activity.extendedFab;
            CustomExtendedFab target = extendedFab == null ? null : extendedFab;
            ScreenController screen = holder.currentScreen;
            (screen != null ? screen : fallback).bindView(target);
         }
         return;
      }
      }
   }
}
