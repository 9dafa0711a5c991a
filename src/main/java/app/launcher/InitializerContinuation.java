package app.launcher;

public final class InitializerContinuation extends Continuation2 {
  public int state;
    public Object result;
    public final DatabaseInitializer owner;

  public InitializerContinuation(final DatabaseInitializer owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
          result = obj;
    // Sets the high bit of the state before handing control back to the owner.
    state |= Integer.MIN_VALUE;
    return owner.execute(this);
  }
}
