/*
 * Turns a press on a host view into a popup gesture, then forwards the rest of that gesture to the
 * popup's anchor. While idle, each down event posts delayed tap and long-press callbacks, which
 * are cancelled on up, cancel, or a move outside the slop-widened bounds. If shouldShowOnLongPress
 * accepts that move, handlingTouch is set and later events are translated into anchor coordinates
 * and forwarded until the anchor declines or the gesture ends, when the popup is dismissed.
 */
package app.launcher;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchHandler implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View hostView;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final int[] locationBuffer = new int[2];
    /**
     * True while the current gesture is being forwarded to the popup anchor rather than handled
     * locally.
     */
    public boolean handlingTouch;
    public int activePointerId;
    public PressRunnable tapRunnable;
    public PressRunnable longPressRunnable;

    public PopupTouchHandler(View hostView) {
        this.hostView = hostView;
        hostView.setLongClickable(true);
        hostView.addOnAttachStateChangeListener(this);

        ViewConfiguration config = ViewConfiguration.get(hostView.getContext());
        touchSlop = config.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and system long-press timeouts; for example 100 ms and 500 ms give
        // 300 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract PopupController getPopup();

    public abstract boolean shouldShowOnLongPress();

    public boolean handleBackPressed() {
        PopupController popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasHandlingTouch = handlingTouch;
        boolean result = false;
        if (wasHandlingTouch) {
            PopupController popup = getPopup();
            if (popup != null && popup.isShowing()) {
                AnchorView anchor = popup.getAnchor();
                if (anchor != null && anchor.isShown()) {
                    // Works on a history-free copy so the coordinate offsets below leave the
                    // caller's event untouched.
                    MotionEvent forwardEvent = MotionEvent.obtainNoHistory(event);

                    // Translate the event from host view coordinates into the anchor's coordinates.
                    hostView.getLocationOnScreen(locationBuffer);
                    forwardEvent.offsetLocation(locationBuffer[0], locationBuffer[1]);
                    anchor.getLocationOnScreen(locationBuffer);
                    forwardEvent.offsetLocation(-locationBuffer[0], -locationBuffer[1]);

                    // Forwarding continues only if the anchor accepted the event and the gesture
                    // is not ending; an up or cancel always ends it.
                    boolean handled = anchor.forwardTouch(forwardEvent, activePointerId)
                            && event.getActionMasked() != MotionEvent.ACTION_UP
                            && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
                    forwardEvent.recycle();

                    result = handled;
                }
            }
            // Forwarding ended or failed: the popup is dismissed, and since handleBackPressed
            // returns true here, result stays false and handlingTouch is cleared.
            if (!result && !handleBackPressed()) {
                result = true;
            }
        } else {
            if (hostView.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        activePointerId = event.getPointerId(0);
                        if (tapRunnable == null) {
                            // Runnables are created once and reused; reposting them on each down
                            // event restarts both timers.
                            tapRunnable = new PressRunnable(this, 0);
                        }
                        hostView.postDelayed(tapRunnable, tapTimeout);
                        if (longPressRunnable == null) {
                            longPressRunnable = new PressRunnable(this, 1);
                        }
                        hostView.postDelayed(longPressRunnable, longPressTimeout);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelPendingCallbacks();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // A negative index means the tracked pointer is absent from this event, so
                        // the move is ignored.
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            // Bounds are the view's own size widened by touchSlop on each side;
                            // with width 100 and slop 8, x from -8 up to but not including 108
                            // stays inside.
                            if (!(x >= -touchSlop && y >= -touchSlop
                                    && x < hostView.getRight() - hostView.getLeft() + touchSlop
                                    && y < hostView.getBottom() - hostView.getTop() + touchSlop)) {
                                cancelPendingCallbacks();

                                // Keeps ancestors such as scrolling containers from taking over
                                // the gesture once it leaves the view.
                                hostView.getParent().requestDisallowInterceptTouchEvent(true);

                                if (shouldShowOnLongPress()) {
                                    result = true;
                                }
                            }
                        }
                        break;
                }
            }

            // A synthetic cancel makes the host view drop its own press and long-click tracking
            // now that the gesture belongs to the popup.
            if (result) {
                // Cancel the touch event
                long now = SystemClock.uptimeMillis();
                MotionEvent forwardEvent =
                        MotionEvent.obtain(now, now,
                                MotionEvent.ACTION_CANCEL, 0, 0, 0);
                hostView.onTouchEvent(forwardEvent);
                forwardEvent.recycle();
            }
        }

        handlingTouch = result;
        // Reports the event as consumed while forwarding, including the event that ends
        // forwarding.
        return result || wasHandlingTouch;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching resets gesture state and forgets the tracked pointer, so a reattached view
        // starts idle.
        handlingTouch = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (tapRunnable != null) {
            hostView.removeCallbacks(tapRunnable);
        }
    }

    public final void cancelPendingCallbacks() {
        if (longPressRunnable != null) {
            hostView.removeCallbacks(longPressRunnable);
        }
        if (tapRunnable != null) {
            hostView.removeCallbacks(tapRunnable);
        }
    }
}
