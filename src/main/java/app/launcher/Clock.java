package app.launcher;

/**
 * The segment timing of a DASH representation (the manifest's SegmentBase): the initialization
 * segment's location, the timescale (ticks per second) and the presentation time offset in ticks.
 */
public abstract class Clock {
    public final Timeline initialization;
    /** Ticks per second. */
    public final long rate;
    /** The presentation time offset, in ticks. */
    public final long amount;

    public Clock(Timeline initialization, long rate, long amount) {
        this.initialization = initialization;
        this.rate = rate;
        this.amount = amount;
    }

    /** The representation's initialization segment; the same for every representation here. */
    public Timeline createTimeline(TimedSample representation) {
        return this.initialization;
    }
}
