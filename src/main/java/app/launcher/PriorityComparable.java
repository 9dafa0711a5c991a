/*
 * Holds a fixed int priority and implements compareTo from Versioned by casting the argument and
 * passing it to compareWith.
 */
package app.launcher;

/**
 * Orders instances by their priority, each side mapped through
 * {@code DatabaseUtilsKt.decrementChecked} before comparing.
 */
public class PriorityComparable implements Versioned {
  public final int priority;

  public PriorityComparable(int priority) {
    this.priority = priority;
  }

  @Override
  public int compareTo(Object o) {
    return compareWith((Versioned) o);
  }

  public int compareWith(Versioned versioned) {
    // A Versioned of another type throws IllegalArgumentException here; a non-Versioned argument
    // to compareTo already fails earlier with ClassCastException.
    if (!(versioned instanceof PriorityComparable)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    int priority = DatabaseUtilsKt.decrementChecked(this.priority);
    int priority1 = DatabaseUtilsKt.decrementChecked(((PriorityComparable) versioned).priority);
    return StringUtils.compareInts(priority, priority1);
  }
}
