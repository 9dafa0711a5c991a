/*
 * Loading this class sets defaultState to 0, forces MotionUtils to initialize and creates a
 * main-thread Handler backed by MessageCallback.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {
    public static final int defaultState;
    static {
        defaultState = 0;
        // reading the field makes sure MotionUtils is initialized
        LinearInterpolator linearInterpolator = MotionUtils.LINEAR_INTERPOLATOR;
        // This needs the main Looper, so it depends on the process having one.
        new Handler(Looper.getMainLooper(), new MessageCallback());
    }
}
