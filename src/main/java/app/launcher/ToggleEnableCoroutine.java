/*
 * Sets the controller's ToggleState to enabled while keeping its availability flag, as a suspend
 * lambda with no suspension point. invoke gets a fresh instance from create, tied to the caller's
 * completion, and runs invokeSuspend on it at once with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Switches a toggle on in its controller's scope (kind 0, the only one): the state becomes
 * enabled, keeping its availability.
 */
public final class ToggleEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToggleController controller;
    public final int kind;

    public ToggleEnableCoroutine(ToggleController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(result);
        // The cast throws ClassCastException if controller.state holds anything other than a
        // ToggleState.
        ToggleState state = (ToggleState) controller.state;
        // ToggleState's fields are final, so the change swaps in a whole new object.
        controller.state = new ToggleState(true, state.available);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToggleEnableCoroutine(controller, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleEnableCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
