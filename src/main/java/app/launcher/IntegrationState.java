package app.launcher;

import java.util.TreeSet;
import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/**
 * The Sesame integration's shared state: whether the user enabled it (SesameBridge reads it from
 * its preferences), the callback IntegrationActivity hands the result to once, and the last
 * integration targets, kept sorted and refilled in place.
 */
public final class IntegrationState {

    public static volatile boolean enabled;
    public static IntegrationOnComplete onComplete;
    public static final TreeSet integrationTargets = new TreeSet();

    private IntegrationState() {
    }
}
