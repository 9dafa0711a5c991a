package app.launcher;

import okio.Timeout;

public final class NullDuration extends Timeout {
    @Override
    public final Timeout minus(long amount) {
        return this;
    }

    @Override
    public final Timeout plus(long amount) {
        return this;
    }

    @Override
    public final void reset() {
    }
}
