package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class SuggestionIconsCompanion {
    /**
     * The app's own unthemed suggestion icon, used as is for every Sesame suggestion shortcut.
     */
    public static Drawable create(Context context) {
        return context.getDrawable(R.drawable.ic_unthemed_suggestion);
    }
}
