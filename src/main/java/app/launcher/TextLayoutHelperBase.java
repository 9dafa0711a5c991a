package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * The auto-size text helper's per-API steps, for the platforms before API 23 (subclasses take
 * over from there).
 */
public class TextLayoutHelperBase {
    /** Whether the view scrolls horizontally, read from TextView's hidden getter; false if absent. */
    public boolean isScrollable(TextView view) {
        try {
            Method getter = TextView.class.getDeclaredMethod("getHorizontallyScrolling");
            getter.setAccessible(true);
            return (Boolean) getter.invoke(view);
        } catch (Exception e) {
            return false;
        }
    }

    /** Before API 23 a layout builder has no text direction to set. */
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
    }
}
