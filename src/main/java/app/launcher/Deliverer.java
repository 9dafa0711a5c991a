package app.launcher;

import java.util.List;

/** Where a Crashlytics session's rollout assignments are written (the metadata store), keyed by session id. */
public interface Deliverer {
    void deliver(String sessionId, List rollouts);
}
