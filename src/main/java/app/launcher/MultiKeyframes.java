package app.launcher;

import java.util.List;

/**
 * The keyframes of an animation that has several: tracks the keyframe the progress is in.
 */
public final class MultiKeyframes implements FloatRange {
    public final List keyframes;
    public Keyframe current;
    // The keyframe and progress the cached value was computed for.
    public Keyframe cachedKeyframe;
    public float cachedProgress = -1f;

    public MultiKeyframes(List keyframes) {
        this.keyframes = keyframes;
        this.current = find(0f);
    }

    /** The keyframe holding progress: the last one from its start on, else the first. */
    public final Keyframe find(float progress) {
        Keyframe keyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
        if (progress >= keyframe.getStartProgress()) {
            return keyframe;
        }
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            keyframe = (Keyframe) keyframes.get(i);
            if (keyframe != current && holds(keyframe, progress)) {
                return keyframe;
            }
        }
        return (Keyframe) keyframes.get(0);
    }

    private static boolean holds(Keyframe keyframe, float progress) {
        return progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress();
    }

    @Override
    public float getStart() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    @Override
    public Keyframe getIterator() {
        return current;
    }

    /** True when the cached value was computed for this keyframe and progress; otherwise remembers them. */
    @Override
    public boolean contains(float value) {
        if (cachedKeyframe == current && cachedProgress == value) {
            return true;
        }
        cachedKeyframe = current;
        cachedProgress = value;
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getEnd() {
        return ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    /** True when the value may change at this progress; moves to the keyframe holding it. */
    @Override
    public boolean containsExclusive(float value) {
        if (holds(current, value)) {
            return !current.isStatic();
        }
        current = find(value);
        return true;
    }
}
