/*
 * Builds one of two settings dialogs as a callback that receives a DialogBuilder and returns Unit.
 * The constructor used fixes the mode: the CalendarEventLoader constructor selects the calendar
 * home events dialog, and the WorkerHolder constructor selects the music apps dialog. invoke casts
 * the stored target back to the matching type, then fills in the title, message, buttons or
 * toggle. The enabled flag decides whether a permission notice and an action button appear, or
 * whether the dialog binds the target's toggle instead. wasEnabled chooses the button labels.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class HomeTipDialogBinder implements Function1 {
    // 0: calendar home events dialog, 1: music apps dialog
    public final int mode;
    public final boolean enabled;
    /**
     * Holds either a WorkerHolder or a CalendarEventLoader, and invoke casts it by mode, so each
     * constructor must pair its mode with its matching target type.
     */
    public final Object target;
    public final boolean wasEnabled;

    public HomeTipDialogBinder(boolean enabled, WorkerHolder target, boolean wasEnabled) {
        this.mode = 1;
        this.enabled = enabled;
        this.target = target;
        this.wasEnabled = wasEnabled;
    }

    public HomeTipDialogBinder(boolean enabled, boolean wasEnabled, CalendarEventLoader target) {
        this.mode = 0;
        this.enabled = enabled;
        this.wasEnabled = wasEnabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0:
                {
                    CalendarEventLoader loader = (CalendarEventLoader) this.target;
                    DialogBuilder dialog = (DialogBuilder) arg;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.pref_calendar_home_events));
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(context.getText(R.string.pref_calendar_home_events_explanation));
                    // The space keeps the explanation and the launch tip from running together in
                    // one paragraph.
                    builder.append(' ');
                    builder.append(context.getText(R.string.pref_calendar_agenda_launch_tip_long));
                    boolean enabled = this.enabled;
                    // Only when enabled does the message end with a notice and the calendar
                    // permission details.
                    if (enabled) {
                        DimensionUtils.addNotice(builder);
                        builder.append(context.getText(R.string.permission_details_calendar));
                    }
                    DialogHelpers.setMessage(dialog, builder, 6);
                    dialog.cancelable = true;
                    dialog.setCustomView(R.layout.dialog_content_at_a_glance_preview,
                            new AtAGlancePreviewBinder(loader, 0));
                    boolean wasEnabled = this.wasEnabled;
                    // When enabled, an action button runs EnableHomeEventsAction and reads "keep
                    // enabled" if it was already enabled, or "enable" if not; otherwise the
                    // loader's toggle is bound in its place.
                    if (enabled) {
                        DialogHelpers.setTitle(dialog,
                                context.getText(wasEnabled ? R.string.button_keep_enabled
                                : R.string.button_enable), null, false, false,
                                new EnableHomeEventsAction(loader, wasEnabled, null), 14);
                    } else {
                        dialog.bindToggle(loader.toggle, false);
                    }
                    // Shown in both cases, this button reads "disable" when wasEnabled is true and
                    // "keep disabled" when it is false.
                    DialogHelpers.setPrimaryButton(dialog,
                            context.getText(wasEnabled ? R.string.button_disable
                            : R.string.button_keep_disabled),
                            new SettingAction(wasEnabled, loader, null, 0), 2);
                    break;
                }
            default:
                {
                    WorkerHolder holder = (WorkerHolder) this.target;
                    DialogBuilder dialog = (DialogBuilder) arg;
                    dialog.cancelable = true;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.music_apps_introduction));
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(context.getText(R.string.music_apps_explanation));
                    boolean enabled = this.enabled;
                    // The nearby devices notice needs both enabled and
                    // BuildInfo.hasNearbyDevicesPermission, so enabled alone adds only the
                    // explanation.
                    if (enabled && BuildInfo.hasNearbyDevicesPermission) {
                        DimensionUtils.addNotice(builder);
                        builder.append(context.getText(R.string.permission_details_nearby_devices));
                    }
                    DialogHelpers.setMessage(dialog, builder, 6);
                    if (!enabled) {
                        dialog.bindToggle(holder.toggle, false);
                    } else {
                        DialogHelpers.setTitle(dialog,
                                context.getText(R.string.select_apps), null, false, false,
                                new SelectMusicAppsAction(holder, wasEnabled, null, 0), 30);
                    }
                    // Unlike the calendar dialog, this one registers a dismiss action whether or
                    // not the toggle is bound.
                    dialog.setOnDismiss(new MusicAppsDismissAction(holder, null, 0));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
