/*
 * Kotlin one-argument function object referring to DragDismissible.onDragDismissed. invoke casts
 * its argument to NotificationPopup, calls onDragDismissed, and returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DragDismissedReference extends FunctionReferenceBase implements Function1 {
    public static final DragDismissedReference instance = new DragDismissedReference(1, DragDismissible.class, "onDragDismissed", "onDragDismissed()V", 0);

    public DragDismissedReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        ((NotificationPopup) p1).onDragDismissed();
        return Unit.INSTANCE;
    }
}
