/*
 * Immutable holder of four int insets, stored in left, top, right, bottom order.
 */
package app.launcher;

public final class Padding {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public Padding(int pLeft, int pTop, int pRight, int pBottom) {
    this.left = pLeft;
    this.top = pTop;
    this.right = pRight;
    this.bottom = pBottom;
  }

}
