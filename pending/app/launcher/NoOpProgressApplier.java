/*
 * A ViewSpline whose applyProgress ignores its view and progress, so applying it never changes
 * anything.
 */
package app.launcher;

import androidx.constraintlayout.motion.utils.ViewSpline;

import android.view.View;

public final class NoOpProgressApplier extends ViewSpline {
    @Override
    public final void applyProgress(View view, float progress) {
    }
}
