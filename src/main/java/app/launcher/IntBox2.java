/*
 * Wraps a single int in an immutable object.
 */
package app.launcher;

public final class IntBox2 {
  public final int value;

  public IntBox2(int i) {
    this.value = i;
  }
}
