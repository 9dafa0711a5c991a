/*
 * Watches a settings URI and, on each change, refreshes the shared
 * AnimationHelper.animatorDurationScale; the null handler passed to ContentObserver means onChange
 * is not posted to a Handler.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;

public final class DurationScaleObserver extends ContentObserver {
    public final Context context;

    public DurationScaleObserver(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public final void onChange(boolean z) {
        // On Oreo and later, disabled animators force the scale to 0; otherwise the global setting
        // is read, with 1.0 used when it is unset.
        AnimationHelper.animatorDurationScale = (BuildVersions.atLeastOreo && !ValueAnimator.areAnimatorsEnabled()) ? 0.0f : Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
    }
}
