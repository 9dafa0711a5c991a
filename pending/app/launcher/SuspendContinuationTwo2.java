/*
 * Keeps the suspended state of ThemePreviewViewHolder.setBackgroundImage. On resume it stores the
 * value, sets label's sign bit and calls that method again with a null argument.
 */
package app.launcher;

public final class SuspendContinuationTwo2 extends Continuation2 {
  public int label;
  public Object result;
  public final ThemePreviewViewHolder outer;

  public SuspendContinuationTwo2(ThemePreviewViewHolder themeAdapter, Continuation2 p1) {
    super(p1);
    this.outer = themeAdapter;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= (1 << 31);
    return ThemePreviewViewHolder.setBackgroundImage(this.outer, null, this);
  }
}
