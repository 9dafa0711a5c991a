/*
 * A value pair of a CoroutineState and an email address. Equality compares both fields with
 * StringUtils.areEqual, and the hash combines both fields' hashes.
 */
package app.launcher;

public final class UserDataWithEmail {

    public final CoroutineState userData;

    public final String emailAddress;

    public UserDataWithEmail(CoroutineState userData, String emailAddress) {
        this.userData = userData;
        this.emailAddress = emailAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDataWithEmail)) {
            return false;
        }
        UserDataWithEmail that = (UserDataWithEmail) other;
        // userData is checked first, so two objects with different userData are never equal,
        // whatever their emails.
        if (!StringUtils.areEqual(userData, that.userData)) {
            return false;
        }
        if (!StringUtils.areEqual(emailAddress, that.emailAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 makes the field order count: with hashes 2 and 5 the result is 67, and
        // with 5 and 2 it is 157.
        return (userData.hashCode() * 31) + emailAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "NiagaraldUserDataWithEmail(userData=" + userData + ", emailAddress=" + emailAddress + ")";
    }
}
