/*
 * Suspended frame for Delayer.await: invokeSuspend stores the resumed value, sets label's sign bit
 * and calls await again with this frame.
 */
package app.launcher;

public final class AwaitContinuation extends Continuation2 {
  public Object result;
  public int label;
  public final Delayer waiter;
  public TitleBuilder builder;

  public AwaitContinuation(Delayer waiter, Continuation2 continuation) {
    super(continuation);
    this.waiter = waiter;
  }

  @Override // app.launcher.Continuation2
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.waiter.await(0L, this);
  }
}
