package app.launcher;

import android.os.VibrationEffect;

import java.util.Set;

/**
 * Collects the steps of a composed haptic effect (API 30+): each step is a composition primitive
 * (the platform's PRIMITIVE_* id) played at a scale after a delay in ms. A step whose primitive
 * the vibrator does not support leaves the target incomplete, so ViewUpdater falls back to a
 * plain haptic instead of composing a partial effect.
 */
public final class AnimationTarget {
    public final VibrationEffect.Composition composition;

    public final Set supportedPrimitives;

    /** True once at least one step was added and every step was supported. */
    public boolean complete;

    public boolean unsupported;

    public AnimationTarget(VibrationEffect.Composition composition, Set supportedPrimitives) {
        this.composition = composition;
        this.supportedPrimitives = supportedPrimitives;
    }

    public final void animate(float scale, int primitive, int delay) {
        if (supportedPrimitives.contains(primitive)) {
            composition.addPrimitive(primitive, scale, delay);
        } else {
            unsupported = true;
        }
        complete = !unsupported;
    }

    public final void addKeyframe(float scale, int primitive, int delay) {
        animate(scale, primitive, delay);
    }

    public final void addStep(float scale, int primitive, int delay) {
        animate(scale, primitive, delay);
    }

    public final void setParameter(float scale, int primitive, int delay) {
        animate(scale, primitive, delay);
    }

    /** The step as the Anycons thickness options add it (ThicknessOperation kinds 4 to 6). */
    public final void addStroke(float scale, int primitive, int delay) {
        animate(scale, primitive, delay);
    }
}
