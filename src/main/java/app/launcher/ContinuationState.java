/*
 * Saved state for a suspended BillingManager.queryPurchasesByType call; on resume it stores the
 * result, sets the top bit of resumeLabel and calls that method again with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dralalio.launcher.util.exception.BrException;

public final class ContinuationState extends ContinuationImpl {
  public int resumeLabel;
  public Object result;
  public final BillingManager billingManager;

  public ContinuationState(BillingManager billingManager, ContinuationImpl continuation) {
    super(continuation);
    this.billingManager = billingManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resumeLabel |= Integer.MIN_VALUE;
    return this.billingManager.queryPurchasesByType(null, this);
  }
}
