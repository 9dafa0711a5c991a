package app.launcher;

/**
 * The rename dialog's validator (SuspendLambdaB kind 7; DispatchFunction3 kind 3 gives the field
 * its reset icon back to defaultText, the entry's label): the entered name is accepted when it is
 * not blank.
 */
public final class DefaultTextAction implements InputValidator {
    public final int kind;
    public final String defaultText;

    public DefaultTextAction(int kind, String defaultText) {
        this.kind = kind;
        this.defaultText = defaultText;
    }

    @Override
    public boolean isValid(CharSequence text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }
}
