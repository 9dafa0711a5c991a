/*
 * Broadcast receiver that reacts to two intent actions by calling objects fetched from the global
 * Koin container. It attaches the context to AppContextHolder first, then branches on the action
 * string. An unknown action, a null intent or a missing action does nothing. Each lookup resolves
 * the class from the root scope with no qualifier or parameters.
 */
package dralalio.launcher.notification;

import org.koin.core.context.GlobalContext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.launcher.ChangelogTracker;
import app.launcher.AppContextHolder;
import base.DismissedReceiverCompanion;
import org.koin.core.scope.Scope;
import org.koin.core.Koin;
import app.launcher.KoinComponent;
import app.launcher.MorningModeController;
import kotlin.jvm.internal.Reflection;

public final class OwnNotificationDismissedReceiver extends BroadcastReceiver implements KoinComponent {
    public static final DismissedReceiverCompanion Companion = new DismissedReceiverCompanion();

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance. onReceive reads the same global context directly
        // rather than through this method.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String str = null;
        // A null context skips everything, including attaching it to AppContextHolder.
        if (context != null) {
            AppContextHolder.attach(context);
            if (intent != null) {
                str = intent.getAction();
            }
            if (str != null) {
                switch (str) {
                    case "changelog_notification_dismissed":
                        ((ChangelogTracker) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChangelogTracker.class), null, null)).changelogVersion$delegate.setValue(1408);
                        return;
                    case "deactivate_morning_mode":
                        ((MorningModeController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, null)).stopMorningMode();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
