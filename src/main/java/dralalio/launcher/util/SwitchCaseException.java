/*
 * Unchecked exception that keeps the unmatched switch value and appends it to a fixed message; a
 * null value prints as null.
 */
package dralalio.launcher.util;

public final class SwitchCaseException extends RuntimeException {
    public final Object value;

    public SwitchCaseException(Object value) {
        this.value = value;
    }

    @Override
    public final String getMessage() {
        return "switch default type error: case " + this.value;
    }
}
