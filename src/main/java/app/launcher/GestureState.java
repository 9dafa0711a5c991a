package app.launcher;

import android.content.Context;
import android.view.GestureDetector;

/**
 * The gesture detector of the home screen's floating action button: ForwardingTouchListener hands
 * it every touch on the button and it reports the gestures to the listener it was built with.
 */
public final class GestureState {
    public final GestureDetector environment;

    public GestureState(Context context, GestureDetector.OnGestureListener listener) {
        this.environment = new GestureDetector(context, listener);
    }
}
