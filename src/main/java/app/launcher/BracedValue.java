/*
 * Immutable holder of a text, a flag and a mode. Both constructors set the same three fields and
 * differ only in parameter order.
 */
package app.launcher;

public final class BracedValue {

    public final int mode;
    public final String text;
    public final boolean enabled;

    public BracedValue(final String text, final boolean enabled, final int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
    }

    public BracedValue(final boolean enabled, final String text, final int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.text = text;
    }

    @Override public String toString() {
        switch (mode) {
            case 0:
                // Example: text "a" and enabled true give "{a}true", and a null text prints as
                // "null".
                return '{' + text + '}' + enabled;
            default:
                return super.toString();
        }
    }

}
