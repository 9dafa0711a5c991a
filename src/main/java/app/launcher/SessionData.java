package app.launcher;

import java.util.Map;

/** What a persisted Crashlytics event is filed under: its session, its time in seconds and extra custom keys. */
public final class SessionData {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map additionalCustomKeys;

    public SessionData(String sessionId, long timestampSeconds, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
