package app.launcher;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The delayed steps of PopupTouchHandler's press tracking. Kind 0 runs after the tap timeout and
 * keeps the parent from intercepting the touch; kind 1 runs after the long-press timeout and starts
 * forwarding the touch to the popup.
 */
public final class PressRunnable implements Runnable {
    public final PopupTouchHandler handler;
    public final int kind;

    public PressRunnable(PopupTouchHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final View hostView = handler.hostView;
        if (kind == 0) {
            final ViewParent parent = hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        handler.cancelPendingCallbacks();
        // A view that handles long clicks itself keeps the gesture.
        if (!hostView.isEnabled() || hostView.isLongClickable()) {
            return;
        }
        if (!handler.shouldShowOnLongPress()) {
            return;
        }
        hostView.getParent().requestDisallowInterceptTouchEvent(true);
        // The host view gets a cancel so it drops its own press state.
        final long now = SystemClock.uptimeMillis();
        final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        hostView.onTouchEvent(cancel);
        cancel.recycle();
        handler.handlingTouch = true;
    }
}
