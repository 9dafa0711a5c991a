package app.launcher;

import android.view.View;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Applies an animation progress to a view: directly for a MotionLayout, otherwise by calling a
 * public setProgress(float) found by reflection.
 */
public final class ViewProgressHandler extends AbstractProgressHandler {
    public boolean reflectionFailed;
    
    @Override
    public final boolean applyProgress(float position, long time, View view, androidx.constraintlayout.core.motion.utils.KeyCache cache) {
        Method m = null;
        if (view instanceof MotionLayout) ((MotionLayout) view).setProgress(this.computeProgress(position, time, view, cache));
        else {
            // Once a lookup has failed, later calls skip reflection and report false.
            if (this.reflectionFailed) return false;
            try {
                // The lookup is repeated on every call; only failure is remembered.
                m = view.getClass().getMethod("setProgress", new Class[]{Float.TYPE});
            } catch (NoSuchMethodException ignore) {
                this.reflectionFailed = true;
            }
            // Failures while invoking are ignored, so the frame is skipped without marking
            // reflection as failed.
            if (m != null) try {
                Object[] args = new Object[]{this.computeProgress(position, time, view, cache)};
                m.invoke(view, args);
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException ignore) {
            }
        }
        // Returns the inherited continueUpdating flag in both the MotionLayout and the reflection
        // path.
        return continueUpdating;
    }
}
