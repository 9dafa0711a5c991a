package app.launcher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

/** View steps, as their callers use them. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Hands each window-insets pass of the view to the function, with the view's padding and
     * margins as they are now (view, insets, initial padding, initial margins), through the app's
     * insets listener; a pass is requested at once, or as soon as the view is attached.
     * DimmedSheetDialog lays its sheet out this way (QuadHandler 9).
     */
    public static void runWhenLaidOut(View view, Function4 block) {
        Rect padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Rect margin = new Rect();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margin.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        view.setOnApplyWindowInsetsListener(
                new InsetsListener(view, new InsetsPaddingListener(block, padding, margin, 0)));
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attached) {
                    attached.removeOnAttachStateChangeListener(this);
                    attached.requestApplyInsets();
                }

                @Override
                public void onViewDetachedFromWindow(View detached) {
                }
            });
        }
    }
}
