package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One step of a composed haptic effect: plays the given composition primitive (the platform's
 * PRIMITIVE_* id) at the given scale, without delay. Registry.createHapticEffect hands it the
 * AnimationTarget the ViewUpdater composes.
 */
public final class HapticEffect implements Function1 {
    public final int primitive;
    public final float scale;

    public HapticEffect(int primitive, float scale) {
        this.primitive = primitive;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object target) {
        ((AnimationTarget) target).animate(scale, primitive, 0);
        return Unit.INSTANCE;
    }
}
