package app.launcher;

import java.util.List;

/**
 * The keyframes of an animation that has exactly one: that keyframe is always the current one, and
 * the value changes only while it is animated.
 */
public final class SingleKeyframes implements FloatRange {
    public final Keyframe keyframe;
    // The progress the cached value was computed for; -1 until the first value.
    public float cachedProgress = -1f;

    public SingleKeyframes(List keyframes) {
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public float getStart() {
        return keyframe.getStartProgress();
    }

    @Override
    public Keyframe getIterator() {
        return keyframe;
    }

    /** True when the cached value was computed for this progress; otherwise remembers it. */
    @Override
    public boolean contains(float value) {
        if (cachedProgress == value) {
            return true;
        }
        cachedProgress = value;
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getEnd() {
        return keyframe.getEndProgress();
    }

    @Override
    public boolean containsExclusive(float value) {
        return !keyframe.isStatic();
    }
}
