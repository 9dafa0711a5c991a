/*
 * Abstract base that gives subclasses one mutable long timestamp.
 */
package app.launcher;

public abstract class TimestampHolder {
    public long timestamp;
}
