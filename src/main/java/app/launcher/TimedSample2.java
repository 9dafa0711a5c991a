/*
 * Value holder for one timed sample: a timestamp, its BoundedQueue, an okio Buffer, start and end
 * times as doubles, and flags. All are final fields set once by the constructor.
 */
package app.launcher;

import okio.Buffer;

public final class TimedSample2 {
    public final long timeUs;
    public final BoundedQueue format;
    public final Buffer buffer;
    public final double startTime;
    public final double endTime;
    public final int flags;

    public TimedSample2(long timeUs, BoundedQueue format, Buffer buffer, double startTime, double endTime, int flags) {
        this.timeUs = timeUs;
        this.format = format;
        this.buffer = buffer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }
}
