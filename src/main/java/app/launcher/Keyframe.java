package app.launcher;

import android.animation.TimeInterpolator;
import android.graphics.PointF;

/**
 * One keyframe of an animated property (lottie's Keyframe): the value at startFrame, the value it
 * moves to by endFrame, and the interpolator(s) between them. A keyframe made from a single value
 * is static and spans the whole animation.
 */
public class Keyframe {
    // Marks a cached float that has not been read from the value yet.
    public static final float UNSET_FLOAT = -3.9876458E6F;

    public final Object startValue;
    public Object endValue;
    public final TimeInterpolator interpolator;
    public final TimeInterpolator xInterpolator;
    public final TimeInterpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    // Control points of a path keyframe: the tangent leaving this keyframe and the one entering it.
    public PointF outTangent;
    public PointF inTangent;
    // startValue and endValue as floats, cached on first use.
    public float startProgress = UNSET_FLOAT;
    public float endProgress = UNSET_FLOAT;

    // The composition's first frame and length in frames; a static keyframe has none.
    public final float compositionStartFrame;
    public final float compositionDurationFrames;
    private final boolean hasComposition;
    private float startProgressCache = Float.MIN_VALUE;
    private float endProgressCache = Float.MIN_VALUE;

    public Keyframe(float compositionStartFrame, float compositionDurationFrames, Object startValue, Object endValue,
                    TimeInterpolator interpolator, TimeInterpolator xInterpolator, TimeInterpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.compositionStartFrame = compositionStartFrame;
        this.compositionDurationFrames = compositionDurationFrames;
        this.hasComposition = true;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** A static keyframe holding value over the whole animation. */
    public Keyframe(Object value) {
        this(Float.MIN_VALUE, value);
    }

    /** A static keyframe holding value from the progress fraction at on. */
    public Keyframe(float at, Object value) {
        this.compositionStartFrame = 0f;
        this.compositionDurationFrames = 0f;
        this.hasComposition = false;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = at;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /** Where this keyframe starts, as a fraction of the whole animation. */
    public final float getStartProgress() {
        if (!this.hasComposition) {
            return 0f;
        }
        if (this.startProgressCache == Float.MIN_VALUE) {
            this.startProgressCache = (this.startFrame - this.compositionStartFrame) / this.compositionDurationFrames;
        }
        return this.startProgressCache;
    }

    /** Where this keyframe ends, as a fraction of the whole animation; the last one runs to 1. */
    public final float getEndProgress() {
        if (!this.hasComposition) {
            return 1f;
        }
        if (this.endProgressCache == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgressCache = 1f;
            } else {
                this.endProgressCache = getStartProgress() + (this.endFrame - this.startFrame) / this.compositionDurationFrames;
            }
        }
        return this.endProgressCache;
    }

    /** A keyframe without interpolators holds its start value. */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame
                + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
