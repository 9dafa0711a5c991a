package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** The Kotlin companion object of SettingsActivity and SettingsAction; it holds no members. */
public final class SettingsCompanion {

    /**
     * Opens the launcher's settings screen, scaling it up from the tapped view when there is one.
     * The activity is named by class name: it waits outside the build's sources.
     */
    public void openSettings(Context context, View view) {
        Intent intent = new Intent().setClassName(context, "dralalio.launcher.settings.SettingsActivity");
        Bundle options = null;
        if (view != null) {
            options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        context.startActivity(intent, options);
    }

    /**
     * Opens the settings for a category's page (the music apps selection going back): the
     * settings screen starts at its first page, where the category's row is reached.
     */
    public void openCategory(Context context, View view) {
        openSettings(context, view);
    }
}
