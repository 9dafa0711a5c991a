/*
 * Kotlin three-argument callback that, when invoked, adds exactly one button to the stored dialog
 * host and returns Unit; which button is fixed at construction by listYield, and the dialog, view
 * and danger arguments are ignored.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * Button actions of the "Broken Notifications" dialog: variant 0 opens
 * the battery optimization settings, any other variant the autostart settings.
 */
public final class BrokenNotificationsAction implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 selects the battery button, every other value the autostart
     * one.
     */
    public final int listYield;
    public final StateHost dialogHost;
    public final Context context;

    public BrokenNotificationsAction(StateHost dialogHost, Context context, int listYield) {
        this.listYield = listYield;
        this.dialogHost = dialogHost;
        this.context = context;
    }

    /**
     * Each call adds another button, so invoking it twice on the same host adds two.
     */
    @Override
    public final Object invoke(Object dialog, Object view, Object danger) {
        int listYield = this.listYield;
        switch (listYield) {
            case 0:
                {
                    // Both branches build the same dispatcher class and differ only in the code
                    // passed to it (2 here, 3 below).
                    BatteryOptimizationAction dispatcher = new BatteryOptimizationAction(2, context, null);
                    ActionDispatcher3 button = new ActionDispatcher3(R.string.dialog_notifications_broken_button_battery,
                            dispatcher);
                    Dialogs.addButton(dialogHost, button);
                    break;
                }
            default:
                {
                    BatteryOptimizationAction dispatcher = new BatteryOptimizationAction(3, context, null);
                    ActionDispatcher3 button = new ActionDispatcher3(R.string.dialog_notifications_broken_button_autostart,
                            dispatcher);
                    Dialogs.addButton(dialogHost, button);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
