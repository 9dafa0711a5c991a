package common;

import app.launcher.LazyFactory;

/**
 * The unwanted app use survey's state while a usage session is tracked: the session started at
 * startElapsed (elapsed realtime), and the survey may be offered once it is long enough.
 */
public final class CooldownPending extends LazyFactory {
    public final long startElapsed;

    public CooldownPending(long startElapsed) {
        this.startElapsed = startElapsed;
    }
}
