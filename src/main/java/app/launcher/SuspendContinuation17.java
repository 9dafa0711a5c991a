/*
 * Keeps the suspended state of UsageBreakerSurvey.showSurveyIfNeeded. On resume it stores the
 * value, sets label's sign bit and calls that method again.
 */
package app.launcher;

public final class SuspendContinuation17 extends Continuation2 {
  public Object result;
  public boolean savedFlag;
  public int label;
  public final UsageBreakerSurvey outer;

  public SuspendContinuation17(UsageBreakerSurvey uiActivity, Continuation2 p1) {
    super(p1);
    this.outer = uiActivity;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    label |= (1 << 31);
    return outer.showSurveyIfNeeded(this);
  }
}
