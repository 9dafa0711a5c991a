package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The buttons of the widget-stack dialog (DialogActionFunction's default case): kind 0, "create
 * stack", records POSITIVE in the holder; any other kind, "replace", records NEGATIVE. ItemAdapter
 * reads the holder once the dialog is closed; a dialog closed without a button leaves it empty.
 */
public final class StackAction implements DialogAction {
    public final ConfigHolder choice;
    public final int kind;

    /** completion is the suspend-lambda form's slot; the action is only ever built with null. */
    public StackAction(ConfigHolder choice, Continuation completion, int kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        this.choice.value = this.kind == 0 ? DialogResult.POSITIVE : DialogResult.NEGATIVE;
        return Unit.INSTANCE;
    }
}
