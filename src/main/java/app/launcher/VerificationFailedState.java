/*
 * View state that wraps a failed VerificationState. Equality, hashing and toString all depend on
 * that one field.
 */
package app.launcher;

public final class VerificationFailedState extends ViewState {
    public final VerificationState state;

    public VerificationFailedState(VerificationState failedState) {
        super();
        this.state = failedState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VerificationFailedState)) {
            return false;
        }

        return EqualityUtils.areEqual(this.state, ((VerificationFailedState) obj).state);
    }

    @Override
    public final int hashCode() {
        // A null state makes this call throw NullPointerException, whereas equals passes state to
        // EqualityUtils.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "VerificationFailed(failedState=" + this.state + ")";
    }

}
