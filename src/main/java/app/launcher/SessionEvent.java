/*
 * Value object pairing session data with application info for a session-start event. The event
 * type is fixed to EventType.SESSION_START and isn't stored. It still takes part in hashCode and
 * toString.
 */
package app.launcher;

public final class SessionEvent {
    public final SessionInfo sessionData;
    public final VersionInfo applicationInfo;

    public SessionEvent(SessionInfo sessionData2, VersionInfo applicationInfo2) {
        this.sessionData = sessionData2;
        this.applicationInfo = applicationInfo2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        // Both fields are compared with equals, so sessionData and applicationInfo must be
        // non-null.
        return this.sessionData.equals(sessionEvent.sessionData) && this.applicationInfo.equals(sessionEvent.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the fixed type, sessionData and applicationInfo, in that order.
        return (31 * ((31 * EventType.SESSION_START.hashCode()) + this.sessionData.hashCode())) + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
