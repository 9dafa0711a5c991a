package app.launcher;

/**
 * A value callback for an animated property: when set on an animation it is asked for the value
 * at each frame (with the keyframe's frames, end values and progress) and a non-null answer
 * replaces the interpolated one. This base answers its fixed value, null unless set.
 */
public class Listener4 {
    public Object value;

    public Listener4() {
    }

    public Listener4(Object value) {
        this.value = value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public Object interpolate(float startFrame, Float endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return this.value;
    }

    public final Object performQuery(Object startFrame, Object endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return interpolate(((Number) startFrame).floatValue(), (Float) endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
    }
}
