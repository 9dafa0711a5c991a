package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The home widget settings' media player switch (HomeSettingsBuilder): while the notification
 * listener runs the switch stores SHOW_MEDIA_PLAYER; without the listener no player can show, so
 * the switch opens the notification access settings instead (NotificationDiagnostics).
 */
public final class MediaPlayerAction implements DialogAction {
    public final boolean listenerActive;
    public final DateFormats settings;
    public final ActionDialog dialog;

    public MediaPlayerAction(boolean listenerActive, DateFormats settings, ActionDialog dialog) {
        this.listenerActive = listenerActive;
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object checked) {
        if (listenerActive) {
            Analytics.saveBooleanPreference(settings.preferences, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", ((Boolean) checked).booleanValue());
        } else {
            NotificationDiagnostics diagnostics = (NotificationDiagnostics) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(NotificationDiagnostics.class), null, null);
            diagnostics.openNotificationAccessSettings(false);
        }
        return Unit.INSTANCE;
    }
}
