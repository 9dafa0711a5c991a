/*
 * Sets an interpolated progress value on a view. It uses MotionLayout directly and falls back to
 * looking up a public setProgress(float) method on other views.
 */
package app.launcher;

import android.view.View;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressViewAdapter extends ProgressAdapter {
    public boolean reflectionFailed;

    public ProgressViewAdapter() {
    }

    @Override // app.launcher.ProgressAdapter
    public final void setViewProgress(View view, float f) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(interpolate(f));
            return;
        }
        Method method = null;
        if (!this.reflectionFailed) {
            try {
                // The method is looked up again on every call. Only its absence is remembered.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                // This flag belongs to the adapter, not to a view class. Once it is set, every
                // later non-MotionLayout view is skipped.
                this.reflectionFailed = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, Float.valueOf(interpolate(f)));
                } catch (IllegalAccessException | InvocationTargetException ignored) {
                }
            }
        }
    }
}
