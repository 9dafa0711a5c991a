/*
 * Stores the state of a suspended WellbeingSurveyManager.evaluateUsage call so that the call can
 * be resumed. invokeSuspend records the delivered result, flags state, and re-enters evaluateUsage
 * with this object as its continuation.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.usage.stats.UnknownAppUseException;

import java.util.List;

public final class EvaluateUsageContinuation extends Continuation2 {

  public int state;

  public Object result;

  public List apps;

  public boolean checked;

  public long usageTime;

  public final WellbeingSurveyManager statsSource;

  public UnknownAppUseException error;

  public DialogResult dialogResult;

  public EvaluateUsageContinuation(WellbeingSurveyManager statsSource, Continuation2 completion) {
    super(completion);
    this.statsSource = statsSource;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // sign bit marks the call as being resumed
    state |= 1 << 31;
    Object evaluateUsage =
        this.statsSource.evaluateUsage(false, this);
    // A COROUTINE_SUSPENDED marker is handed back unwrapped so the caller suspends too, and any
    // finished value is boxed in a Result.
    return evaluateUsage == CoroutineSingletons.COROUTINE_SUSPENDED
        ? evaluateUsage
        : new Result(evaluateUsage);
  }
}
