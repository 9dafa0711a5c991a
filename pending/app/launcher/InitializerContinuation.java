package app.launcher;

public final class InitializerContinuation extends ResumableStep {
  public int state;
    public Object result;
    public final DatabaseInitializer owner;

  public InitializerContinuation(final DatabaseInitializer owner, ResumableStep continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object obj) {
          result = obj;
    // Sets the high bit of the state before handing control back to the owner.
    state |= Integer.MIN_VALUE;
    return owner.execute(this);
  }
}
