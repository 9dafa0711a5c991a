/*
 * Tracks two layout preferences through change callbacks and decides whether a two-column layout
 * applies for a given context's resources.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dralalio.launcher.R;

public final class SuggestionProvider implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Both fields stay false until their preference changes, even though the reads default to
     * true.
     */
    public boolean twoColumnOnLarge;
    public boolean homeWidgetTwoColumns;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (StringUtils.areEqual(key, "dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN")) {
            this.twoColumnOnLarge = sharedPreferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
        } else if (StringUtils.areEqual(key, "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN")) {
            this.homeWidgetTwoColumns = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
        }
    }

    public final boolean isTwoColumnLayout(Context context) {
        Resources resources = context.getResources();
        if (resources.getBoolean(R.bool.is_tablet)) {
            return this.twoColumnOnLarge;
        }
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE; on non-tablets the
        // preference is ignored, and only landscape with room for two columns counts.
        return resources.getConfiguration().orientation == 2 && resources.getBoolean(R.bool.landscape_has_room_for_two_columns);
    }
}
