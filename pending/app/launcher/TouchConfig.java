package app.launcher;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Holds the touch-handling collaborators together with per-gesture state: down time, fling
 * velocity and move distance.
 */
public final class TouchConfig {
    public final GestureState gestures;
    public final ResultHolder3 viewHost;
    public final HomeButtonHandler callbacks;
    public final TouchAnalytics settings;
    public final float doubleTapSlop;
    public long downTime;
    public float flingVelocity;
    public float moveDistance;

    public TouchConfig(Context context, HomeButtonHandler homeButtonDelegate,
            ResultHolder3 viewHost, GestureState gestures, TouchAnalytics settings) {
        this.callbacks = homeButtonDelegate;
        this.viewHost = viewHost;
        this.gestures = gestures;
        this.settings = settings;

        float slop = (float) ViewConfiguration.get(context).getScaledDoubleTapSlop();
        // Uses a third of the platform double-tap slop; for example, a slop of 100 px gives about
        // 33 px.
        this.doubleTapSlop = 0.33F * slop;
    }

    public static final TouchConfigCompanion Companion = new TouchConfigCompanion();
}
