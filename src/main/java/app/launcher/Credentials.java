/*
 * Immutable pairing of a secret string with a numeric user id. Two instances are equal only when
 * both fields match, and the string form never prints the secret.
 */
package app.launcher;

public final class Credentials {
    public final String secret;
    public final long userId;

    public Credentials(String secret, long userId) {
        this.secret = secret;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        return EqualityUtils.equal(this.secret, credentials.secret) && this.userId == credentials.userId;
    }

    @Override
    public final int hashCode() {
        // Hashing calls secret.hashCode() directly, so it requires a non-null secret. For secret
        // "a" (hash 97) and userId 2, the result is 2 + 97*31 = 3009.
        return Long.hashCode(this.userId) + (this.secret.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the user id and replaces the secret with asterisks, so logging an instance leaves
        // out the secret text.
        return "Pus(p=***, u=" + this.userId + ')';
    }
}
