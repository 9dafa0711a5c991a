/*
 * Static wrappers over EdgeEffect that fall back whenever the newer call throws, for example on
 * platform versions without it. A failed distance read returns 0, a failed pull goes through plain
 * onPull, and a failed creation drops the attribute set.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0F;
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // On the fallback path the pull still takes effect, but the consumed distance is
            // reported as 0.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }

    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }
}
