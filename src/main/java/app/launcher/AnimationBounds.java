/*
 * Immutable value holding a start, clip and final rectangle plus a start scale. equals, hashCode
 * and toString all cover those four fields in the same order.
 */
package app.launcher;

import android.graphics.RectF;

public final class AnimationBounds {
    public final RectF clipBounds;
    public final RectF finalBounds;
    public final RectF startBounds;
    public final float startScale;

    /**
     * Arguments map in order to startBounds, clipBounds, finalBounds and startScale.
     */
    public AnimationBounds(RectF rectF, RectF rectF2, RectF rectF3, float f) {
        this.startBounds = rectF;
        this.clipBounds = rectF2;
        this.finalBounds = rectF3;
        this.startScale = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationBounds)) {
            return false;
        }
        AnimationBounds animationBounds = (AnimationBounds) obj;
        if (!EqualityUtils.areEqual(this.startBounds, animationBounds.startBounds)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.clipBounds, animationBounds.clipBounds)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.finalBounds, animationBounds.finalBounds)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // floatToIntBits used in hashCode.
        if (Float.compare(this.startScale, animationBounds.startScale) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((start * 31 + clip) * 31 + final) * 31 + bits(scale), so a null rectangle
        // throws here.
        return Float.floatToIntBits(this.startScale) + ((this.finalBounds.hashCode() + ((this.clipBounds.hashCode() + (this.startBounds.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationBounds(startBounds=" + this.startBounds + ", clipBounds=" + this.clipBounds + ", finalBounds=" + this.finalBounds + ", startScale=" + this.startScale + ")";
    }
}
