package app.launcher;

import java.util.Set;

/**
 * A subscriber to the remote config's rollouts state (the role of Remote Config interop's
 * RolloutsStateSubscriber, crashlytics' side): told the active rollouts once the activated
 * config is read (DispatchTask3's attach, DispatchTask4 kind 8).
 */
public interface SessionSubscriber {
    void onRolloutsStateChanged(Set rolloutAssignments);
}
