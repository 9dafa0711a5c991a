package app.launcher;

import android.content.Intent;

/**
 * The e-mail-sent dialog's button (CallbackActionRunner 4): opens the mail app the sign-in link
 * was sent for, from the linker's context (the intent already carries FLAG_ACTIVITY_NEW_TASK).
 */
public final class OpenEmailAction implements DialogAction {
    public final EmailLinker linker;
    public final Intent intent;

    /** A dialog button action (sheet, view, continuation). */
    public OpenEmailAction(EmailLinker linker, Intent intent, kotlin.coroutines.Continuation completion) {
        this.linker = linker;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        linker.context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
