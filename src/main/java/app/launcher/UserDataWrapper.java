/*
 * View state carrying one CoroutineState, compared and hashed by that value alone.
 */
package app.launcher;

public final class UserDataWrapper extends ViewState {

    public final CoroutineState userData;

    public UserDataWrapper(CoroutineState userData) {
        this.userData = userData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDataWrapper)) {
            return false;
        }
        UserDataWrapper other2 = (UserDataWrapper) other;
        if (!StringUtils.equals(this.userData, other2.userData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null userData hashes to 0.
        CoroutineState userData2 = this.userData;
        if (userData2 == null) {
            return 0;
        }
        return userData2.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so logs show ProDesync with the data.
        return "ProDesync(niagaraldUserData=" + this.userData + ")";
    }
}
