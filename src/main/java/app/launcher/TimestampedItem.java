/*
 * Adds only a mutable timestamp to BaseEntry.
 */
package app.launcher;

public final class TimestampedItem extends BaseEntry {
   public long timestamp;
}
