/*
 * Final fields bundle a screen transition's settings: forward and pop enter/exit animations, two
 * interpolators, duration, delay, scale, a frame list and a reversed flag. As a TransitionFactory,
 * apply turns the owners plus this spec into the result object.
 */
package app.launcher;

import com.airbnb.lottie.animation.content.GradientStrokeContent;

import java.util.ArrayList;

public final class ScreenTransitionSpec implements TransitionFactory {

    public final AnimationResource enterAnim;

    public final AnimationResource exitAnim;
    public final int durationMs;

    public final ArrayList frames;
    public final int delayMs;

    public final InterpolatorSpec interpolator;
    public final boolean reversed;
    public final float scale;

    public final AnimationResource popEnterAnim;

    public final AnimationResource popExitAnim;

    public final InterpolatorSpec startInterpolator;

    public final String name;
    public final int mode;

    /**
     * The arguments arrive in a different order than the fields are declared: name, mode, the four
     * animations (enter, exit, pop enter, pop exit), interpolator, duration, delay, scale, frames,
     * start interpolator, reversed.
     */
    public ScreenTransitionSpec(String str, int mode, AnimationResource animationResource, AnimationResource animationResource2, AnimationResource animationResource3, AnimationResource animationResource4, InterpolatorSpec interpolatorSpec, int i, int i2, float f, ArrayList arrayList, InterpolatorSpec interpolatorSpec2, boolean z) {
        this.name = str;
        this.mode = mode;
        this.enterAnim = animationResource;
        this.exitAnim = animationResource2;
        this.popEnterAnim = animationResource3;
        this.popExitAnim = animationResource4;
        this.interpolator = interpolatorSpec;
        this.durationMs = i;
        this.delayMs = i2;
        this.scale = f;
        this.frames = arrayList;
        this.startInterpolator = interpolatorSpec2;
        this.reversed = z;
    }

    @Override
    public final TransitionResult apply(TransitionOwner2 transitionOwner, TransitionParams transitionRole, TransitionOwner fromOwner) {
        // The result is built from the two owners and this spec, so it reads its settings from
        // this object's fields.
        return new GradientStrokeContent(transitionOwner, fromOwner, this);
    }
}
