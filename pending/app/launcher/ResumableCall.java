/*
 * Stores the state of a suspended UsageBreaker.getUsedPackages call so that the call can be
 * resumed. invokeSuspend records the delivered result, flags label, and calls getUsedPackages
 * again.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.LinkedHashSet;

public final class ResumableCall extends Continuation2 {

  public int label;

  public Object result;

  public final UsageBreaker breaker;

  public LinkedHashSet visited;

  public DateRange range;

  public ResumableCall(UsageBreaker breaker, Continuation2 completion) {
    super(completion);
    this.breaker = breaker;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // sign bit marks the call as being resumed
    label |= 1 << 31;
    // The first argument is null on resumption, and this object is the continuation.
    Object getUsedPackages$suspendImpl =
        breaker.getUsedPackages(null, this);
    // A suspension marker passes through as is, and any other value is wrapped in a Result.
    return getUsedPackages$suspendImpl == CoroutineSingletons.COROUTINE_SUSPENDED
        ? getUsedPackages$suspendImpl
        : new Result(getUsedPackages$suspendImpl);
  }
}
