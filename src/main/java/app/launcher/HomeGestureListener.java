package app.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dralalio.launcher.ui.HomeActivity;

/**
 * Gestures on the floating action button, fed by ForwardingTouchListener through GestureState. A
 * fling is handed to the current screen, which opens its fling shortcut or refreshes its layout.
 */
public final class HomeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HomeActivity activity;

    public HomeGestureListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        BaseNode screen = this.activity.navigator.currentScreen;
        return screen != null && screen.onFabScroll(this.activity.fab, velocityY);
    }
}
