/*
 * Static helper that passes a pull distance and displacement to EdgeEffect.onPull.
 */
package app.launcher;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    public static void pull(EdgeEffect ee, float distance, float displacement) {
        ee.onPull(distance, displacement);
    }
}
