package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import dralalio.launcher.R;

/**
 * A settings dialog over the home settings' services, published on their dialog host; kind picks
 * it: 0 the calendar home events dialog (SettingsClickHandler2 4, while the calendar feature is
 * unavailable: a DialogBuilder), 1 the notifications row (FeaturesScreen's
 * KEY_NOTIFICATION_INTEGRATION click, ConditionalElement: an ActionDialog with the batching
 * switches), 3 the home widget's calendar row (SettingsClickHandler2 6: an ActionDialog).
 */
public final class ViewAction implements Function1 {
    public final DateFormats settings;
    public final int kind;

    public ViewAction(DateFormats settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        DateFormats settings = this.settings;
        switch (this.kind) {
            case 0:
                // The same home events dialog CalendarEventLoader.syncCalendarEvents shows, over
                // the settings' event loader.
                new HomeTipDialogBinder(((ConfigProvider) settings.calendarSource).getConfig().enabled,
                        settings.preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false),
                        settings.eventLoader).invoke(arg);
                return Unit.INSTANCE;
            case 1: {
                // The notification integration row opens the system's notification access
                // settings for the app's listener.
                ActionDialog dialog = (ActionDialog) arg;
                dialog.setTitle(dialog.context.getText(R.string.notifications), null);
                // Notification batching's switches (SettingsToggleAction 6 and 7), as the batcher
                // (Presenter) reads them.
                DialogHelpers.addPrimaryAction(dialog, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", dialog.context.getText(R.string.pref_batch_silent_notifications), null, null, new SettingsToggleAction(settings, 6), settings.preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false), 300);
                DialogHelpers.addPrimaryAction(dialog, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", dialog.context.getText(R.string.pref_exclude_conversations_from_batch), null, null, new SettingsToggleAction(settings, 7), settings.preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true), 300);
                NotificationDiagnostics diagnostics = (NotificationDiagnostics) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(NotificationDiagnostics.class), null, null);
                diagnostics.openNotificationAccessSettings(false);
                return Unit.INSTANCE;
            }
            default: {
                // The calendar row's two parts, as its summary names them: the home events (their
                // settings row, SettingsClickHandler2 4) and the date (SHOW_CALENDAR).
                ActionDialog dialog = (ActionDialog) arg;
                dialog.changed = false;
                Context ctx = dialog.context;
                dialog.setTitle(ctx.getText(R.string.pref_home_widget_calendar), null);
                DialogHelpers.addPositiveAction(dialog, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", ctx.getText(R.string.pref_calendar_home_events), null, new DrawableLoader(R.drawable.ic_ip_act_event, -1, null), new SettingsClickHandler2(settings, 4), false, 980);
                DialogHelpers.addPrimaryAction(dialog, "dralalio.launcher.key.SHOW_CALENDAR", ctx.getText(R.string.pref_show_date), null, null, new SettingsToggleAction(settings, 3), settings.preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true), 300);
                return Unit.INSTANCE;
            }
        }
    }
}
