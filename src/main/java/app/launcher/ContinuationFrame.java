/*
 * Continuation frame that resumes BillingVerifier.updateFlags: it keeps the resumed result and the
 * pending purchase, sets the top bit of bitField, then re-enters updateFlags with itself.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

public final class ContinuationFrame extends Continuation2 {
      public Object result;
      public Purchase2 purchase;
      public int bitField;
      public final BillingVerifier invoker;

      public ContinuationFrame(BillingVerifier invoker, Continuation2 completion) {
         super(completion);
         this.invoker = invoker;
      }

      @Override
      public final Object invokeSuspend(Object result) throws PvException {
         this.result = result;
         this.bitField |= Integer.MIN_VALUE;
         // Placeholder arguments are passed because the frame carries the real values; any
         // PvException from updateFlags propagates out of invokeSuspend.
         return this.invoker.updateFlags((Purchase2)null, 0, this);
      }
   }
