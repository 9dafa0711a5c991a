/*
 * Describes an ascending run of longs from start to endInclusive with step 1 and iterates it
 * through Kotlin's LongProgressionIterator.
 */
package app.launcher;

import java.util.Iterator;

import kotlin.ranges.LongProgressionIterator;

public abstract class LongProgression implements Iterable, Marker2 {
    public final long start;
    public final long endInclusive;
    public final long step;

    public LongProgression(long start, long end) {
        this.start = start;
        // Align the last element to the step, which is always 1 here.
        if (start < end) {
            long endModuloHelper = end % 1L;
            long endRemainder = endModuloHelper < 0L ? endModuloHelper + 1L : endModuloHelper;
            long startModuloHelper = start % 1L;
            // Every remainder modulo 1 is 0, so mod is 0 and end is kept; for start 3 and end 7
            // the iterator yields 3 through 7.
            long mod = (endRemainder - (startModuloHelper < 0L ? startModuloHelper + 1L : startModuloHelper)) % 1L;
            end -= mod < 0L ? mod + 1L : mod;
        }
        this.endInclusive = end;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.start, this.endInclusive, this.step);
    }
}
