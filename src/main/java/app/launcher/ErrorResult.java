/*
 * Marks a failure by wrapping a Throwable. Result tells failures from successes by checking for
 * this type. Equality compares the wrapped throwables through StringUtils.areEqual, and the hash
 * and string forms come from the throwable.
 */
package app.launcher;

import java.io.Serializable;

public final class ErrorResult implements Serializable {
    public final Throwable throwable;

    public ErrorResult(Throwable exception) {
        this.throwable = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ErrorResult) && StringUtils.areEqual(this.throwable, ((ErrorResult) other).throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null throwable makes this throw NullPointerException, although equals still compares
        // such instances without error.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Failure(");
        stringBuilder.append(this.throwable);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
