/*
 * A Clock built from a timeline and base bounds, which also carries its own rangeStart and
 * rangeEnd.
 */
package app.launcher;

public final class TimedRange extends Clock {

    public final long rangeStart;
    public final long rangeEnd;

    public TimedRange(Timeline timeline, long baseStart, long baseEnd, long rangeStart, long rangeEnd) {
        super(timeline, baseStart, baseEnd);
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
}
