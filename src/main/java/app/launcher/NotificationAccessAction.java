package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The buttons and close actions of NotificationStepAction's dialogs, on the diagnostics that built
 * them. Kind 0 is the access-cancellation step's first button (disable / keep disabled: the dots
 * setting is switched off and the notification onboarding marked done); kind 1 its second button
 * (keep enabled / enable: the same as enabling from the onboarding toggle, showNotificationDotsDialog
 * with true). Kinds 2 (the legacy access explanation) and 3 (the dots-enable message) are their
 * dialogs' close actions; nothing in the code tells them apart from a plain close, so they only
 * close.
 */
public final class NotificationAccessAction implements DialogAction, SuspendFunction2 {
    public final NotificationDiagnostics host;
    public final int kind;

    /** completion is the suspend-lambda form's slot; the action is only ever built with null. */
    public NotificationAccessAction(NotificationDiagnostics host, Continuation completion, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The button form: (sheet, clicked view, continuation). */
    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        switch (this.kind) {
            case 0: {
                NotificationDotsController controller = (NotificationDotsController) this.host.getHost();
                Analytics.saveBooleanPreference(controller.prefs, "dralalio.launcher.key.NOTIFICATION_DOTS", false);
                ((Throttler) this.host.getDialogHelper()).setFlag(true, 16L);
                return Unit.INSTANCE;
            }
            case 1:
                return NotificationDotsContinuationKt.showNotificationDotsDialog(this.host, true,
                        (Continuation) continuation);
            default:
                return Unit.INSTANCE;
        }
    }

    /** The close form: (sheet, continuation). */
    @Override
    public final Object invoke(Object sheet, Object continuation) {
        return Unit.INSTANCE;
    }
}
