package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The answer buttons of two app prompts, called with (sheet, view, continuation); the prompt's
 * caller acts on the dialog's result, so these record the user's choice in the app's change log:
 * kind 1, the app-list blacklist prompt closed without adding the app (DialogLambda 19); kind 2,
 * the app opened anyway during morning mode (ShowPromptAction).
 */
public final class PromptClickListener implements DialogAction {
    public final AppEntry entry;
    public final int kind;

    public PromptClickListener(AppEntry entry, Continuation completion, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        if (this.kind == 1) {
            AppLog.ChangeLog.log("Not added to the app list blacklist: " + entry.label);
        } else {
            AppLog.ChangeLog.log("Opened during morning mode: " + entry.label);
        }
        return Unit.INSTANCE;
    }
}
