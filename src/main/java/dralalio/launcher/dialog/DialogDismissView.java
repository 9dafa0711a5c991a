package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Transparent view that consumes every touch and calls performClick() when a touch
 * is released without having moved beyond the touch slop.
 */
public final class DialogDismissView extends View {

    public float downX;
    public float downY;
    public boolean tapPending;
    public final float touchSlop;

    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Scaled for screen density, so the tap tolerance stays about the same physical distance
        // on every device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Suppress onDraw — this view is purely for receiving touches.
        setWillNotDraw(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapPending = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // One move past the slop on either axis cancels the tap for the rest of the
                // gesture. Moving back inside does not bring it back.
                if (tapPending
                        && (Math.abs(event.getX() - downX) > touchSlop
                                || Math.abs(event.getY() - downY) > touchSlop)) {
                    tapPending = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tapPending) {
                    performClick();
                }
                break;
        }
        return true;
    }
}
