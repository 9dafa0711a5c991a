package app.launcher;

import kotlin.jvm.functions.Function3;

/** The looping layout's scroll-direction decider, (target index, layout manager, item count) -> direction, under the app's name. */
public interface LayoutDecider extends Function3 {
}
