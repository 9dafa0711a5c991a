/*
 * Holds the suspended state of WebSearchEngine.buildRequest. On resume it stores the result and
 * sets the sign bit of resultFlags. It then re-enters buildRequest with itself as the
 * continuation.
 */
package app.launcher;

public final class BuildRequestContinuation extends Continuation2 {
  public Object result;
  public int resultFlags;
  public final WebSearchEngine owner;

  public BuildRequestContinuation(WebSearchEngine owner, Continuation2 updatedResult) {
    super(updatedResult);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object updatedResult) {
    this.result = updatedResult;
    this.resultFlags |= Integer.MIN_VALUE;
    return this.owner.buildRequest(null, this);
  }
}
