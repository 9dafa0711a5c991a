/*
 * PreferenceBase built from a message, with a widget layout resource of -2.
 */
package app.launcher;

public final class FailureResult extends PreferenceBase {
    public FailureResult(String message) {
        super(message);
    }

    @Override
    public final int getWidgetLayoutResource() {
        return -2;
    }
}
