package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** An icon named by its drawable resource, loaded when first asked for (SwitchProvider kind 8's lazy icon). */
public final class IconResource {
    public final Context context;
    public final int resId;

    public IconResource(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public static Drawable get(IconResource icon) {
        return ContextCompat.getDrawable(icon.context, icon.resId);
    }
}
