/*
 * A two-state coroutine body that runs one of two suspending functions for a NotificationsState on
 * the scope it is launched in. create copies the state and kind into a fresh instance and stores
 * the scope in L$0; invoke does that and then starts invokeSuspend. Label 0 calls the chosen
 * function with this body as its continuation; if the function suspends, it later resumes this
 * body at label 1, which only rethrows a failure and finishes.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine bodies NotificationsState's callers launch on its scope: kind 0 checks the
 * notification listener access (asking for it when missing), kind 1 shows the broken-notifications
 * dialog. Both run the functions of BrokenNotificationsDialog.kt.
 */
public final class BrokenNotificationsDialog extends SuspendLambda implements SuspendFunction {
    public final NotificationsState state;
    public final int kind;
    public Object L$0;
    public int label;

    public BrokenNotificationsDialog(NotificationsState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BrokenNotificationsDialog dialog = new BrokenNotificationsDialog(this.state, continuation, this.kind);
        dialog.L$0 = value;
        return dialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BrokenNotificationsDialog) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        switch (this.label) {
            case 0: {
                CoroutineUtils.throwOnFailure(resumeValue);
                // The label moves on before the call, so a resume after suspension lands in case 1
                // and does not start the work again.
                this.label = 1;
                CoroutineScope scope = (CoroutineScope) this.L$0;
                // Any kind other than 0 shows the dialog.
                Object result = this.kind == 0
                        ? BrokenNotificationsDialogKt.ensureBrokenNotificationsAccess(scope, this.state, this)
                        : BrokenNotificationsDialogKt.showBrokenNotificationsDialog(scope, this.state, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // The function's own result is dropped; the body always completes with Unit.
                return Unit.INSTANCE;
            }
            case 1:
                CoroutineUtils.throwOnFailure(resumeValue);
                return Unit.INSTANCE;
            default:
                // Reached only when the body is resumed without having been started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
