/*
 * Declares a continuation-taking convert call plus enabled, source and weight accessors.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface ValueConverter {

    Object convert(Continuation continuation);

    Boolean isEnabled();

    LongMathKt getSource();

    Double getWeight();
}
