/*
 * Resumes a suspended call into StateHolder2.toList by storing the delivered result and
 * re-entering toList with this same continuation.
 */
package app.launcher;

public final class SuspendContinuation26 extends Continuation2 {

  public final StateHolder2 owner;
  
  public int label;
  
  public Object result;

  public SuspendContinuation26(StateHolder2 owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORs in the sign bit, leaving the lower bits of label as they were.
    this.label |= Integer.MIN_VALUE;
    return owner.toList(this);
  }
}
