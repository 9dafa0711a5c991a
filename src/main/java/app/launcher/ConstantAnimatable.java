/*
 * Animation with one fixed value and no keyframes. Its value still goes through the listener's
 * interpolate, with the value as both endpoints and the stored progress as every fraction.
 */
package app.launcher;

import java.util.Collections;

public final class ConstantAnimatable extends BaseAnimation {
    public final Object value;

    public ConstantAnimatable(Listener4 keyframeSource, Object value) {
        super(Collections.EMPTY_LIST);
        setListener(keyframeSource);
        this.value = value;
    }

    @Override
    public final Object getValueFor(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only after one has been set.
        if (listener != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        // A listener must be set before this is called. getValueFor also lands here, ignoring its
        // keyframe and fraction.
        return listener.interpolate(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }
}
