/*
 * Interface with next() and nanosecond and millisecond readings, plus a shared DEFAULT_TICK
 * constant.
 */
package app.launcher;

public interface TickSource {
    Keys DEFAULT_TICK = new Keys(26);

    boolean next();

    long getNanoTime();

    long getMillis();
}
