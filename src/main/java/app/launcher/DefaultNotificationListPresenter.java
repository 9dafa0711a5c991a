package app.launcher;

import android.app.Notification;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The batched-notifications screen's list (LauncherSuspendLambda 8): shows a batch host's rows in
 * the activity's list view, one line per notification (its title, else its text), through a
 * HostSession so later changes of the batch redraw it.
 */
public final class DefaultNotificationListPresenter {
    public final CoroutineScope scope;

    public DefaultNotificationListPresenter(CoroutineScope scope) {
        this.scope = scope;
    }

    public final void show(NotificationBatchHost host, ViewGroup listView) {
        new HostSession(host, scope, rows -> {
            listView.removeAllViews();
            for (Object row : (List) rows) {
                Bundle extras = ((NotificationItem) row).entry.extras;
                CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
                TextView line = new TextView(listView.getContext());
                line.setText(title != null ? title : extras.getCharSequence(Notification.EXTRA_TEXT));
                listView.addView(line);
            }
            return Unit.INSTANCE;
        }).refresh();
    }
}
