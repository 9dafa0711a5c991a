package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A button of BackupRestorer's dialogs. Kind 5: the restore dialog's "open downloads" button
 * (BackupDialogAction's restore variant): the dialog closes and the user picks the backup file to
 * restore (PickFileCoroutine kind 0, the restore path, on the restorer's scope), as the create item
 * (ClickHandler2 mode 1) closes the dialog and starts the backup.
 */
public final class ButtonClickHandler extends SuspendLambda implements DialogAction {
    public final BackupRestorer listener;
    public final int kind;
    public Object sheet;
    public int label;

    public ButtonClickHandler(BackupRestorer listener, Continuation completion, int kind) {
        super(3, completion);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 5:
                ((ActivityHolder2) sheet).dismiss();
                BackupRestorer restorer = this.listener;
                CoroutineLauncher.launch(restorer.scope, null, 0, new PickFileCoroutine(restorer, null, 0), 3);
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(kind);
        }
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        ButtonClickHandler handler = (ButtonClickHandler) create(sheet, (Continuation) completion);
        handler.sheet = sheet;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ButtonClickHandler(listener, completion, kind);
    }
}
