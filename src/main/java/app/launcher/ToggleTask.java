package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The enable / disable buttons' toggle of the usage breaker sheet (ActionLambda's default kind,
 * kind 1), run by ViewToggleContinuation with the sheet and the new state: the breaker's own
 * switch flow, UsageBreakerController.showUsageBreakerPrompt (on: notification permission, usage
 * access, breaker on, its app selection; off: breaker off).
 */
public final class ToggleTask implements DialogAction {
    public final UsageBreakerController controller;
    public final int kind;

    /** completion is the suspend-lambda form's slot; the sheet builds it with null. */
    public ToggleTask(UsageBreakerController controller, Continuation completion, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object enabled, Object continuation) {
        switch (kind) {
            case 1:
                return NotificationDotsContinuationKt.showUsageBreakerPrompt(controller, (Boolean) enabled, (Continuation) continuation);
            default:
                throw new IllegalArgumentException("ToggleTask kind " + kind + ": no call site builds this kind");
        }
    }
}
