package app.launcher;

import android.content.Context;

/** Texts joined by a format string resource, as a String (see DimensionUtils.concat). */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String concat(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return DimensionUtils.concat(context, formatRes, firstRes, secondRes, first, second, mask).toString();
    }
}
