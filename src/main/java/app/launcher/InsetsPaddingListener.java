/*
 * Window insets listener that forwards each dispatch to a four-argument callback, along with the
 * stored padding and margin rects. It always returns the insets it received unchanged, so they
 * keep propagating as they came. Mode 0 passes the whole WindowInsetsCompat to the callback. Any
 * other mode passes only the Insets2 value from getInsets(7).
 */
package app.launcher;

import kotlin.jvm.functions.Function4;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

public final class InsetsPaddingListener implements WindowInsetsHandler {
    public final Function4 target;
    public final Rect padding;
    public final Rect margin;
    public final int mode;

    public InsetsPaddingListener(Function4 target, Rect padding, Rect margin, int mode) {
        this.mode = mode;
        this.target = target;
        this.padding = padding;
        this.margin = margin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
            @NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
        switch (mode) {
            case 0: {
                target.invoke(view, windowInsets, padding, margin);
                return windowInsets;
            }
            default: {
                Insets2 insets = windowInsets.impl.getInsets(7);
                target.invoke(
                    view,
                    insets,
                    padding,
                    margin
                );
                return windowInsets;
            }
        }
    }
}
