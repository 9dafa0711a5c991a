package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The step of a match sequence: from one match to the next (null ends the sequence).
 */
public final class StepFunction implements Function1 {
    public static final StepFunction INSTANCE = new StepFunction();

    @Override
    public final Object invoke(Object match) {
        return ((MatchItem) match).next();
    }
}
