/*
 * Handles menu entries in the look settings screen, with kind choosing the action. Kind 0 starts a
 * font refresh coroutine on the font importer's event bus and ignores the holder. Any other kind
 * logs an analytics event and opens the wallpaper collection with a scale-up animation from the
 * entry's icon frame. accepts returns false on each path.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class LauncherClickListener implements OnLongClickHandler, TipFilter {
    public final int kind;
    public final LookSettingsScreen owner;

    public LauncherClickListener(LookSettingsScreen launcherActivityHost, int i) {
        this.kind = i;
        this.owner = launcherActivityHost;
    }

    @Override
    public final boolean accepts(IconViewHolder menuEntryHolder) {
        switch (this.kind) {
            case 0:
                FontImporter fontImporter = this.owner.textColorMode;
                CoroutineLauncher.launch(fontImporter.eventBus, null, 0, new FontRefreshCoroutine(fontImporter, null, 0), 3);
                return false;
            default:
                View view = menuEntryHolder.iconFrame;
                Analytics.sendBundleMessage(this.owner.breakerSession, "menu_open_wallpaper");
                Context context = view.getContext();
                Intent intent = new Intent(context, WallpaperCollectionActivity.class);
                intent.setSourceBounds(ParcelWriter.config(view));
                // With a 300x200 view, width wins, so the animation starts at x = (300 - 200) / 2
                // = 50, y = 0, with a 200x200 square.
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                // scale up from the largest square centred in the view
                ActivityOptions activityOptions = measuredWidth >= measuredHeight
                        ? ActivityOptions.makeScaleUpAnimation(view, (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight)
                        : ActivityOptions.makeScaleUpAnimation(view, 0, (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth);
                try {
                    context.startActivity(intent, IntentLauncher.toBundle(activityOptions));
                    return false;
                } catch (Exception e) {
                    // A failed launch shows a short toast (duration 0) instead of propagating, and
                    // false is still returned.
                    Toast.makeText(context, R.string.error_unknown, 0).show();
                    return false;
                }
        }
    }
}
