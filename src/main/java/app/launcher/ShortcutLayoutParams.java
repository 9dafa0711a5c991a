package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Margin layout params that add weight and gravity; gravity is copied only from another ShortcutLayoutParams.
 */
public final class ShortcutLayoutParams extends ViewGroup.MarginLayoutParams {

    public int weight;
    public int gravity;

    public ShortcutLayoutParams(int width, int height) {
        super(width, height);
    }

    public ShortcutLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutLayoutParams(ShortcutLayoutParams source) {
        super(source);
        weight = 0;
        // Weight and gravity are carried over from the source.
        weight = source.weight;
        gravity = source.gravity;
    }

    public ShortcutLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        // Generic layout params carry no weight, so weight starts at 0.
        weight = 0;
    }

}
