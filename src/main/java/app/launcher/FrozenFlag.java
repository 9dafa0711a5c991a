package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DataResult's guard: once set, every mutation of the preference values throws.
 */
public final class FrozenFlag {
    public final Object environment;

    public FrozenFlag(boolean frozen) {
        this.environment = new AtomicBoolean(frozen);
    }
}
