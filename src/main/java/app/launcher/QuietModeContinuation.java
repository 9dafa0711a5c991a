/*
 * Holds the state of a suspended setQuietMode call; each resume stores the result, sets the top
 * bit of label and calls setQuietMode(null, null, this) again.
 */
package app.launcher;

public final class QuietModeContinuation extends Continuation2 {
   public int label;
   public Object result;
   public final FeatureFlags3 manager;

   public QuietModeContinuation(FeatureFlags3 manager, Continuation2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.setQuietMode(null, null, this);
   }
}
