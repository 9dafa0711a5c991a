package app.launcher;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Holds the touch-handling collaborators together with the double-tap state: the time and place
 * of the last tap (SectionScrollbarController checks the next down against them).
 */
public final class TouchConfig {
    public final CoroutineScope3 gestures;
    public final ResultHolder3 viewHost;
    public final HomeButtonHandler callbacks;
    public final Analytics2 settings;
    public final float touchSlop;
    public long lastTapTime;
    public float lastX;
    public float lastY;

    public TouchConfig(Context context, HomeButtonHandler homeButtonDelegate,
            ResultHolder3 viewHost, CoroutineScope3 gestures, Analytics2 settings) {
        this.callbacks = homeButtonDelegate;
        this.viewHost = viewHost;
        this.gestures = gestures;
        this.settings = settings;

        float slop = (float) ViewConfiguration.get(context).getScaledDoubleTapSlop();
        // Uses a third of the platform double-tap slop; for example, a slop of 100 px gives about
        // 33 px.
        this.touchSlop = 0.33F * slop;
    }

    public static final TouchConfigCompanion Companion = new TouchConfigCompanion();
}
