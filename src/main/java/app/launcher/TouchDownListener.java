/*
 * Gives touch-down haptic feedback on a stored view through delegate, which must be a Registry or
 * the cast throws. It never consumes the event, so other touch handling still runs.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDownListener implements View.OnTouchListener {
    public final AnimationEffect delegate;
    public final View view;

    public TouchDownListener(View view, AnimationEffect delegate) {
        this.delegate = delegate;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN; later pointers and other actions do not trigger it.
        if (event.getAction() == 0) {
            ((Registry) this.delegate).performViewHaptic(this.view, false);
        }
        return false;
    }
}
