/*
 * Resolves theme attributes through a Context's current theme into colours, dimensions and flags,
 * and turns collections into arrays. Every colour lookup, whichever name it is reached by
 * (resolveAttr, getColor or the $default forms), forwards to resolveColor, which runs the private
 * resolve step and then picks the inline value or loads the referenced resource. Night mode and
 * layout direction are read straight from the resources' Configuration, not from the theme.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;
import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Theme attribute lookups and small collection helpers reached under this name. The four-argument
 * forms take the TypedValue to reuse (null: a new one) and the Kotlin default mask.
 */
public final class ThemeAttrs {

    /** What a null value is stored as, so a compare-and-set can tell it from "unset". */
    public static final Object DEFAULT = NullSurrogateKt.NULL;

    private ThemeAttrs() {
    }

    /**
     * Fills the caller's TypedValue when one is given, so repeated lookups can reuse one object;
     * passing true follows attribute references through to their final value.
     */
    private static TypedValue resolve(Context context, int attr, TypedValue typedValue) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value;
    }

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        TypedValue value = resolve(context, attr, typedValue);
        // An inline colour literal (the #RGB to #AARRGGBB types) carries its ARGB value directly
        // in data.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Otherwise a referenced colour resource is loaded through ContextCompat; when there is no
        // resource id, data is returned as it stands.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static int resolveColor(Context context, int attr) {
        // Passes a null TypedValue, so resolve allocates a fresh one for this single lookup.
        return resolveColor(context, attr, null, 6);
    }

    public static int resolveColor$default(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveColor(context, attr, typedValue, mask);
    }

    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveColor(context, attr, typedValue, mask);
    }

    public static int resolveAttr$default(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveColor(context, attr, typedValue, mask);
    }

    public static int getColor(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveColor(context, attr, typedValue, mask);
    }

    /** A dimension attribute in pixels, or a plain float attribute (shadowRadius, shadowDx...). */
    public static float resolveDimen(Context context, int attr) {
        TypedValue value = resolve(context, attr, null);
        // getDimension applies the unit with the display metrics: 4dp at density 2.0 gives 8f
        // pixels.
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return value.getDimension(context.getResources().getDisplayMetrics());
        }
        // Any other type is read as a float, as for the plain shadow attributes.
        return value.getFloat();
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isDark(Context context) {
        // Only UI_MODE_NIGHT_YES counts as dark; both "no" and "undefined" night modes give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static Drawable loadDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Object[] toObjectArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArrayCopy(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
