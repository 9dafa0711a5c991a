package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument action on a tapped view, as its implementers declare it (apply); as a Kotlin
 * (View) -> Unit it is what ClickSpan runs on a tap.
 */
public interface ViewFunction extends Function1<Object, Object> {
    Object apply(Object view);

    @Override
    default Object invoke(Object view) {
        return apply(view);
    }
}
