package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.ui.HomeActivity;

/**
 * A click on a row of AdvancedSettingsScreen, picked by kind: 1 opens the system's app info page
 * of this app, 4 shows the backup and restore dialog, 28 opens the yearly usage summary on the
 * home screen (its "new-year" command).
 */
public final class IndexClickListener implements TipFilter {
    public final int kind;
    public final AdvancedSettingsScreen screen;

    public IndexClickListener(int kind, AdvancedSettingsScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final boolean accepts(IconViewHolder holder) {
        View view = holder.itemView;
        Context context = view.getContext();
        switch (this.kind) {
            case 1:
                IntentLauncher.launchActivitySafely(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)), context, view);
                return false;
            case 4: {
                BackupRestorer restorer = (BackupRestorer) this.screen.appSection;
                restorer.view.publishValue(new BackupDialogAction(restorer, 0));
                return false;
            }
            default:
                IntentLauncher.launchActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://new-year"), context, HomeActivity.class), context, view);
                return false;
        }
    }
}
