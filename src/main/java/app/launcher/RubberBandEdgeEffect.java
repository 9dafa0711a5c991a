/*
 * Replaces the platform overscroll glow with a rubber-band effect: it draws nothing and passes
 * fling velocities, scaled by absorbScale, to RubberBandLayout, while pulled records whether a
 * pull came first.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import dralalio.launcher.ui.RubberBandLayout;

public final class RubberBandEdgeEffect extends EdgeEffect {

    public final float absorbScale;
    public final RubberBandLayout layout;
    public boolean pulled;

    public RubberBandEdgeEffect(RubberBandLayout layout, Context context, float absorbScale) {
        super(context);
        this.layout = layout;
        this.absorbScale = absorbScale;
    }


    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public void onAbsorb(int i) {
        // For example, a velocity of 2000 with absorbScale 0.5 gives 1000. The flag is true only
        // when no pull happened since the last absorb, and pulled is then cleared.
        float velocity = i * absorbScale;
        layout.releaseOverscroll(velocity, !this.pulled);
        this.pulled = false;
    }

    @Override
    public void onPull(float f, float f2) {
        if (!this.pulled) {
            this.pulled = true;
        }
    }
}
