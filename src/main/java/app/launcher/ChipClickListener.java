package app.launcher;

import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/**
 * A tap on one of a notification's action chips (kind 1): the action's intent is started as the
 * entry's content intent is (NotificationEntry.openContent), and a toast says so when the app
 * cannot handle it.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final NotificationEntry entry;
    public final Cache cache;
    public final ListEntryModel model;
    public final NotificationAction2 action;
    public final int kind;

    public ChipClickListener(NotificationEntry entry, Cache cache, ListEntryModel model, NotificationAction2 action, int kind) {
        this.entry = entry;
        this.cache = cache;
        this.model = model;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.action.contentIntent == null
                || !LauncherCompat.startPendingIntent(this.entry.context, view, this.action.contentIntent, null)) {
            Toast.makeText(this.entry.context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
