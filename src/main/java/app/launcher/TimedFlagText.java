/*
 * Immutable holder pairing a text and a boolean flag with a long timestamp.
 */
package app.launcher;

public final class TimedFlagText {

    public final String text;
    public final boolean flag;
    public final long timestamp;

    public TimedFlagText(long ts, String text, boolean flag) {
        this.text = text;
        this.flag = flag;
        this.timestamp = ts;
    }
}
