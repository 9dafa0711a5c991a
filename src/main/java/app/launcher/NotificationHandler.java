/*
 * Handler that, on message 1, asks NotificationHost which action applies for the required version
 * and, for user-resolvable results, shows a notification whose tap opens the intent the host
 * builds.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Message;

public final class NotificationHandler extends LooperHandler {
    public final NotificationHost host;
    public final Context context;

    public NotificationHandler(NotificationHost notification, Context context) {
        // Uses the calling thread's Looper, falling back to the main Looper when the thread has
        // none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.host = notification;
        // Keeps the application context, so the handler holds no shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int action;
        // Only user-resolvable results (1, 2, 3, 9) get a notification
        if (message.what == 1 && ((action = host.resolveAction(context, NotificationConstants.REQUIRED_VERSION)) == 1 || action == 2 || action == 3 || action == 9)) {
            Context context = this.context;
            Intent buildIntent = host.buildIntent(action, context, "n");
            // The flags are FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23; a null intent
            // gives a notification with no PendingIntent.
            host.showNotification(context, action, buildIntent == null ? null : PendingIntent.getActivity(context, 0, buildIntent, Build.VERSION.SDK_INT >= 23 ? 67108864 | 134217728 : 134217728));
        }
    }
}
