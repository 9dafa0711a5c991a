package app.launcher;

/**
 * The common base of stored entries (TimestampedItem adds its timestamp).
 */
public abstract class BaseEntry {
}
