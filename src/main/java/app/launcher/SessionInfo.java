/*
 * Immutable value holding one session's identifiers, index, event time in microseconds,
 * data-collection status and Firebase installation credentials. Equality, hashing and toString all
 * cover every field in the same order, so equal instances hash alike.
 */
package app.launcher;

import com.google.firebase.sessions.DataCollectionStatus;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    /**
     * Microseconds, as the name says, and compared exactly in equals.
     */
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order. The int and long fields use ==, and the rest
        // go through EqualityUtils.equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo info = (SessionInfo) other;
        if (!EqualityUtils.equal(this.sessionId, info.sessionId)) {
            return false;
        }
        if (!EqualityUtils.equal(this.firstSessionId, info.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != info.sessionIndex) {
            return false;
        }
        if (this.eventTimestampUs != info.eventTimestampUs) {
            return false;
        }
        if (!EqualityUtils.equal(this.dataCollectionStatus, info.dataCollectionStatus)) {
            return false;
        }
        if (!EqualityUtils.equal(this.firebaseInstallationId, info.firebaseInstallationId)) {
            return false;
        }
        if (!EqualityUtils.equal(this.firebaseAuthenticationToken, info.firebaseAuthenticationToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. SessionId, dataCollectionStatus and
        // firebaseAuthenticationToken are dereferenced directly here, so hashing needs them to be
        // non-null.
        int hashCode = (Analytics.hashWithSeed(this.firstSessionId, this.sessionId.hashCode() * 31, 31) + this.sessionIndex) * 31;
        long timestamp = this.eventTimestampUs;
        // The long timestamp is folded by XOR of its two 32-bit halves. For example, 2^32 + 5
        // gives 1 ^ 5 = 4.
        return this.firebaseAuthenticationToken.hashCode() + Analytics.hashWithSeed(this.firebaseInstallationId, (this.dataCollectionStatus.hashCode() + (hashCode + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        // ErrorMessages.appendSuffix receives the token and the closing parenthesis to finish the
        // text.
        return ErrorMessages.appendSuffix(sb, this.firebaseAuthenticationToken, ')');
    }
}
