/*
 * Holds a session, a time and a float value; the constructor's flag and extraTime are accepted but
 * not kept.
 */
package app.launcher;

public final class TimedSample3 {
    public final SessionId sessionId;
    public final long time;
    public final float value;

    public TimedSample3(SessionId sessionId, long time, float value, boolean flag, long extraTime) {
        this.sessionId = sessionId;
        this.time = time;
        this.value = value;
    }
}
