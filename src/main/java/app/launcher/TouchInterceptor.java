package app.launcher;

import android.view.MotionEvent;

/**
 * Callback for intercepting and handling touch events.
 */
public interface TouchInterceptor {

    /**
     * @param ev Touch event.
     * @return {@code true} if the event is intercepted.
     */
    boolean onInterceptTouchEvent(MotionEvent ev);

    /**
     * Passing true asks the interceptor to stop intercepting the current gesture.
     */
    void requestDisallowIntercept(boolean disallowIntercept);

    /**
     * @param ev Touch event.
     */
    void dispatchTouchEvent(MotionEvent ev);
}
