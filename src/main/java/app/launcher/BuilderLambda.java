/*
 * Adapts a BuilderAction into a Kotlin function of the descriptor builder: invoke casts both and
 * runs the action, returning Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** A descriptor builder step by kind; 0 runs a BuilderAction on the descriptor builder. */
public final class BuilderLambda implements Function1 {
    public final Object action;
    public final int kind;

    public BuilderLambda(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // Every kind, 0 included, reaches the default branch, so kind never changes what runs.
        switch (kind) {
            default:
                ((BuilderAction) action).build((ClassSerialDescriptorBuilder) builder);
                return Unit.INSTANCE;
        }
    }
}
