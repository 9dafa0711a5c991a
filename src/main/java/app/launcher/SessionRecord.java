/*
 * Holds one session's ids, start and end times, and an attribute map. The map is exposed through a
 * read-only view.
 */
package app.launcher;

import java.util.Collections;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class SessionRecord {
    public final Map attributes;
    public final Date endTime;
    public final String firstSessionId;
    public final String sessionId;
    public final Date startTime;

    public SessionRecord(String sessionId, String firstSessionId, Date startTime, Date stopTime, HashMap attributeMap) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.startTime = startTime;
        this.endTime = stopTime;
        // Collections.unmodifiableMap wraps attributeMap without copying it. Later changes the
        // caller makes to that HashMap still show through attributes.
        this.attributes = Collections.unmodifiableMap(attributeMap);
    }
}
