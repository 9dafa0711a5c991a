package app.launcher;

import android.content.Context;
import android.util.TypedValue;
import java.util.Calendar;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Calendar truncation, theme colour lookups (the same as ThemeAttrs), night-mode check, the
 * stand-in a flow sends for null, and an object's hex identity, for the callers that use them.
 */
public final class CalendarDateUtils {

    /** What a null value is sent as through a channel, so null stays a real element. */
    public static final Object NULL_VALUE = NullSurrogateKt.NULL;

    private CalendarDateUtils() {
    }

    /** Sets the time of day to midnight, keeping the date. */
    public static void truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void clearTime(Calendar calendar) {
        truncateToDay(calendar);
    }

    public static int resolveColor(Context context, int attr) {
        return ThemeAttrs.resolveColor(context, attr);
    }

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    public static int themeColor(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    public static boolean isNightMode(Context context) {
        return ThemeAttrs.isDark(context);
    }

    /** The object's identity hash in hex, as kotlinx.coroutines prints it after '@'. */
    public static String toHexString(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
