/*
 * A view state that carries one VeException, so two such states are equal exactly when their
 * exceptions are equal.
 */
package app.launcher;

import dralalio.launcher.util.exception.VeException;

import java.util.Objects;

public final class RefreshUserDataFailed extends ViewState {
    public final VeException exception;

    public RefreshUserDataFailed(VeException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshUserDataFailed)) {
            return false;
        }
        RefreshUserDataFailed other = (RefreshUserDataFailed) o;
        // Objects.equals counts two null exceptions as equal and otherwise defers to the
        // exception's own equals.
        if (!Objects.equals(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences the exception directly, so a null exception throws
        // here.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshingUserDataFailed(exception=" + exception + ")";
    }
}
