/*
 * Continuation that holds the suspended state of IconPackRepository.selectIconPack. When resumed,
 * it stores the result and calls selectIconPack again with null arguments, passing itself as the
 * continuation.
 */
package app.launcher;


public final class ResumableCall2 extends Continuation2 {
  public Object result;
  public ResultHolder3 screen;
  public int bitField0;
  public CallFrame currentFrame;
  public CallFrame callerFrame;
  public String label;

  public final IconPackRepository host;

  public ResumableCall2(IconPackRepository iconPackRepository, Continuation2 completion) {
    super(completion);
    host = iconPackRepository;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    bitField0 |= 0x80000000; // sets the sign bit
    return host.selectIconPack(null, null, null, this);
  }
}
