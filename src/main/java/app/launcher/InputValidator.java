package app.launcher;

/**
 * Checks the text of a text-input dialog (DialogHelpers.showTextInput) as it is typed: the dialog's
 * positive button is enabled only while the text is valid (TextInputItem).
 */
public interface InputValidator {
    boolean isValid(CharSequence text);
}
