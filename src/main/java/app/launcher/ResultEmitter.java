package app.launcher;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;

/**
 * A spring animation of one float property of a target (AndroidX's SpringAnimation), set up the
 * way its callers do it: through fields read when it starts. spring is the spring force;
 * finalPosition or target, when set, is where it settles; a start value given with
 * startValueIsSet (or through start(float)) is where it starts, else the property's current
 * value; velocity is the start velocity. running is set while it runs (isAtRest
 * while it does not), and the end listeners are told when it ends.
 */
public final class ResultEmitter {
    // Typed as plain properties so they compare with any property a caller animates.
    public static final DynamicAnimation.ViewProperty ALPHA = DynamicAnimation.ALPHA;
    public static final FloatPropertyCompat ROTATION = DynamicAnimation.ROTATION;
    public static final FloatPropertyCompat ROTATION_X = DynamicAnimation.ROTATION_X;
    public static final FloatPropertyCompat ROTATION_Y = DynamicAnimation.ROTATION_Y;
    public static final FloatPropertyCompat SCALE_X = DynamicAnimation.SCALE_X;
    public static final FloatPropertyCompat SCALE_Y = DynamicAnimation.SCALE_Y;
    public static final FloatPropertyCompat PROPERTY_X = DynamicAnimation.SCALE_X;
    public static final FloatPropertyCompat PROPERTY_Y = DynamicAnimation.SCALE_Y;

    public SpringForce spring;
    public float finalPosition = Float.NaN;
    public float target = Float.NaN;
    public float value;
    public float velocity;
    public float startValue;
    public boolean startValueIsSet;
    public boolean running;
    // Whether the spring has settled (or never started): the opposite of running.
    public boolean isAtRest = true;

    private final SpringAnimation animation;
    private final ArrayList<AnimationEndListener> endListeners = new ArrayList<>();

    public <K> ResultEmitter(K object, FloatPropertyCompat<K> property) {
        this.animation = new SpringAnimation(object, property);
        this.spring = animation.getSpring();
        this.animation.addEndListener((anim, canceled, endValue, endVelocity) -> {
            this.running = false;
            this.isAtRest = true;
            this.value = endValue;
            this.velocity = endVelocity;
            for (AnimationEndListener listener : new ArrayList<>(endListeners)) {
                listener.onAnimationEnd(this, canceled, endValue);
            }
        });
    }

    public final void start() {
        SpringForce force = spring != null ? spring : new SpringForce();
        if (!Float.isNaN(finalPosition)) {
            force.setFinalPosition(finalPosition);
        } else if (!Float.isNaN(target)) {
            force.setFinalPosition(target);
        }
        animation.setSpring(force);
        if (startValueIsSet) {
            animation.setStartValue(startValue);
            startValueIsSet = false;
        }
        animation.setStartVelocity(velocity);
        running = true;
        isAtRest = false;
        animation.start();
    }

    public final void start(float startValue) {
        this.startValue = startValue;
        this.startValueIsSet = true;
        start();
    }

    public final void cancel() {
        animation.cancel();
    }

    public final ResultEmitter addEndListener(AnimationEndListener listener) {
        if (!endListeners.contains(listener)) {
            endListeners.add(listener);
        }
        return this;
    }

    public final ResultEmitter add(AnimationEndListener listener) {
        return addEndListener(listener);
    }

    public final ResultEmitter register(AnimationEndListener listener) {
        return addEndListener(listener);
    }

    public final void removeEndListener(AnimationEndListener listener) {
        endListeners.remove(listener);
    }
}
