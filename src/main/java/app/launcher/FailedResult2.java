/*
 * Carries a PvException as a failed outcome within the AbstractWireWriter hierarchy. Two instances
 * are equal when StringUtils.areEqual holds for their exceptions. The hash and string forms come
 * from the exception.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

public final class FailedResult2 extends AbstractWireWriter {
    public final PvException exception;

    public FailedResult2(PvException exception) {
        this.exception = exception;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the instance was built with a null exception.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Failed(exception=");
        stringBuilder.append(this.exception);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise the other object must be a
        // FailedResult2 whose exception matches.
        if (this != other) {
            if (!(other instanceof FailedResult2)) {
                return false;
            }
            if (!StringUtils.areEqual(this.exception, ((FailedResult2) other).exception)) {
                return false;
            }
        }
        return true;
    }
}
