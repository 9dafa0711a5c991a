package app.launcher;

import android.widget.EditText;

/**
 * The submit action of a survey's free-text question (SurveyDialogBuilder, showTextInput's
 * onSubmit): invoked with the sheet, the input layout and the field, as the positive button and
 * the keyboard's done action call it (ActionContinuation kind 12, TextInputItem). It keeps the
 * typed text in the holder, which UsageRepository.sendAnswer reads as the answer, and accepts it
 * (true), so the sheet is submitted. kind is the action's kind as built (10).
 */
public final class InputCallback implements SuspendFunction3 {
    public final int kind;
    public final ValueHolder6 holder;

    public InputCallback(int kind, ValueHolder6 holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object sheet, Object layout, Object field) {
        holder.value = ((EditText) field).getText().toString();
        return Boolean.TRUE;
    }
}
