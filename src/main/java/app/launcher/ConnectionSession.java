package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * A session held on a connection for a short while (LauncherSuspendLambda 11): its channel is
 * opened, and 5 s later the host's pending job is cancelled and, unless the session was closed
 * meanwhile, it is finished and released.
 */
public final class ConnectionSession {
    public final DefaultConnection connection;
    public final Host host;
    public final Finisher finisher;
    /** Set once the session is released. */
    public boolean closed;

    public ConnectionSession(DefaultConnection connection, Host host, Finisher finisher) {
        this.connection = connection;
        this.host = host;
        this.finisher = finisher;
    }

    public final void release() {
        this.closed = true;
    }

    /** Opens a connection's channel, in continuation-passing form (COROUTINE_SUSPENDED or the result). */
    public interface Channel {
        Object open(Object continuation);
    }

    /** Ends a session's work, in continuation-passing form. */
    public interface Finisher {
        Object finish(Object continuation);
    }

    /** What a session runs for: the job it cancels once its time is up. */
    public interface Host {
        Job getPendingJob();
    }
}
