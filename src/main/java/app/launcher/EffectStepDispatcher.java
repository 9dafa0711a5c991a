package app.launcher;

import android.os.VibrationEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of the arcade game's haptic effects, handed to Registry.createHapticEffect(3, ...) and
 * played on the home content root: kind 1 when the game starts (LauncherSuspendLambda 6), kind 0
 * when it ends (ActionDispatcher 26). Nothing in the code tells the two apart, so both compose one
 * full-strength click; mode 3 has no plain fallback, so without a step the game would give no
 * feedback at all.
 */
public final class EffectStepDispatcher implements Function1 {
    public final int kind;

    public EffectStepDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        ((AnimationTarget) target).animate(1.0f, VibrationEffect.Composition.PRIMITIVE_CLICK, 0);
        return Unit.INSTANCE;
    }
}
