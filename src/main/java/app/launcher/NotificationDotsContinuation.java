package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The notification onboarding dialog's enable / disable action (NotificationStepAction step 0,
 * DialogBuilder.showToggle): called with the sheet and the state the click chose, it runs
 * showNotificationDotsDialog on the diagnostics (enable: ensure access, dots on; disable: the
 * access-cancellation step). Kind 0 is the only kind built.
 */
public final class NotificationDotsContinuation implements DialogAction {
    public final NotificationDiagnostics host;
    public final int kind;

    /** completion is the suspend-lambda form's slot; the action is only ever built with null. */
    public NotificationDotsContinuation(NotificationDiagnostics host, Continuation completion, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object enabled, Object continuation) {
        return NotificationDotsContinuationKt.showNotificationDotsDialog(host, (Boolean) enabled,
                (Continuation) continuation);
    }
}
