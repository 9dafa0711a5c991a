package app.launcher;

import java.util.NoSuchElementException;

/**
 * Shared placeholder instances, told apart by kind: 26 is TickSource.DEFAULT_TICK, the source with
 * no ticks (next() never advances, so there is no tick time to read); 18 is
 * ScopedReferenceHolder.NONE, the answer for a key no delegate holds.
 */
public final class Keys implements TickSource {
    public final int kind;

    public Keys(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getNanoTime() {
        throw new NoSuchElementException();
    }

    @Override
    public long getMillis() {
        throw new NoSuchElementException();
    }
}
