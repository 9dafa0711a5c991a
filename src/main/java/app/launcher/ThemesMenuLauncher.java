/*
 * Records a menu analytics event and then starts the themes activity with a scale-up animation
 * from the tapped view. The animation grows from the largest square centred in that view. If the
 * launch throws, the user sees a short error toast instead.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

/**
 * Launcher for "Themes" menu item.
 */
public final class ThemesMenuLauncher {

  /**
   * Starts the themes activity.
   */
  public static void openThemes(Analytics2 logger, View source) {
    Analytics.sendBundleMessage(logger, "menu_open_themes");

    final Context context = source.getContext();
    Intent intent = new Intent(context, ThemesActivity.class);
    intent.setSourceBounds(ParcelWriter.getViewBounds(source));

    ActivityOptions options;
    final int width = source.getMeasuredWidth();
    final int height = source.getMeasuredHeight();
    // Wide or square view: for 300x100, left is (300-100)/2=100, top is 0 and the square is
    // 100x100.
    if (width >= height) {
      options = ActivityOptions.makeScaleUpAnimation(
          source, (width - height) / 2, 0, height, height);
    } else {
      // Tall view: for 100x300, top is 100, left is 0 and the square is 100x100.
      options = ActivityOptions.makeScaleUpAnimation(
          source, 0, (height - width) / 2, width, width);
    }

    // Any exception from startActivity, such as ActivityNotFoundException, is caught here and not
    // propagated.
    try {
      context.startActivity(intent, IntentLauncher.toCopiedBundle(options));
    } catch (Exception ex) {
      Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
    }
  }
}
