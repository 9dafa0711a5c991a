/*
 * Immutable value pairing a user agent with its list of used dates. Equality, hashing and text
 * form all depend on both fields.
 */
package app.launcher;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * Only userAgent is null-checked and rejected with an exception; the list is stored as given.
     */
    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Two results are equal only when both the user agent strings and the date lists
            // compare equal.
            if (!(obj instanceof HeartBeatResult) || !this.userAgent.equals(((HeartBeatResult) obj).userAgent) || !this.usedDates.equals(((HeartBeatResult) obj).usedDates)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // The user agent hash is mixed with the odd constant 1000003 and then XORed with the list
        // hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
