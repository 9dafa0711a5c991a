package app.launcher;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

/**
 * Crashlytics' core controller as the copied reporting paths reach it: the user metadata
 * (identity), the uncaught-exception handler's state (sessionRef), the writer events are persisted
 * through, and the session now open.
 */
public final class ReporterCore {
    public final UserMetadata identity;
    public final SessionRef sessionRef;
    public final ReportWriter writer;
    public volatile String currentSessionId;
    public volatile boolean onDemand;

    public ReporterCore(UserMetadata identity, SessionRef sessionRef, ReportWriter writer) {
        this.identity = identity;
        this.sessionRef = sessionRef;
        this.writer = writer;
    }

    /** The id of the session now open, or null before one is opened. */
    public String getSessionId() {
        return this.currentSessionId;
    }

    /** Opens the given session, which later events are written to; onDemand marks an on-demand one. */
    public void setFlag(String sessionId, boolean onDemand) {
        this.currentSessionId = sessionId;
        this.onDemand = onDemand;
    }
}
