/*
 * Holds fixed ComponentName constants: this launcher's home activity, plus a widget provider, a
 * widget receiver and a widget settings activity in another package. Code that needs to address
 * these components by name reads them from here.
 */
package app.launcher;

import android.content.ComponentName;

public abstract class WidgetComponents {
    public static final ComponentName launcherActivity;
    public static final ComponentName walkMateWidget;
    public static final ComponentName stepsWidgetReceiver;
    public static final ComponentName stepsSettingActivity;

    static {
        ComponentName componentName = new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity");
        launcherActivity = componentName;
        // The last three share one package name, so they resolve only when that package is
        // installed.
        ComponentName componentName2 = new ComponentName("com.sec.android.app.shealth", "com.sec.android.app.shealth.widget.WalkMatePlainAppWidget");
        walkMateWidget = componentName2;
        stepsWidgetReceiver = new ComponentName("com.sec.android.app.shealth", "com.samsung.android.app.shealth.tracker.pedometer.service.StepsComplicationWidgetReceiver");
        stepsSettingActivity = new ComponentName("com.sec.android.app.shealth", "com.samsung.android.app.shealth.tracker.pedometer.service.widget.StepsWidgetSettingActivity");
    }
}
