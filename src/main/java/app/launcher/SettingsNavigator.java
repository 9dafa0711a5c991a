package app.launcher;

import android.content.Context;
import android.content.Intent;

/** Opens the launcher's settings screen from the home settings dialogs (DateFormats.settingsNavigator). */
public final class SettingsNavigator {
    public final Context context;

    public SettingsNavigator(Context context) {
        this.context = context;
    }

    public final void navigate() {
        // The app's context is no activity, so the screen starts in a task of its own.
        Intent intent = new Intent().setClassName(context, "dralalio.launcher.settings.SettingsActivity");
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
