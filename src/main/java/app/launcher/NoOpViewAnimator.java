/*
 * A ProgressAdapter whose setViewProgress ignores its view and progress value, leaving views
 * unchanged.
 */
package app.launcher;

import android.view.View;

public final class NoOpViewAnimator extends ProgressAdapter {
    @Override
    public final void setViewProgress(View view, float f) {
    }
}
