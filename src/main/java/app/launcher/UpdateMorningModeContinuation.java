/*
 * Holds the suspended state of MorningModeController2.updateMorningMode. A boolean survives the
 * suspension, and each resume records the result and calls updateMorningMode again with false and
 * this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateMorningModeContinuation extends ContinuationImpl {
   public boolean flag;
   public int resultState;
   public Object result;
   public final MorningModeController2 controller;

   public UpdateMorningModeContinuation(MorningModeController2 controller, Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // high bit marks that the call is being resumed
      this.resultState = this.resultState | Integer.MIN_VALUE;
      return this.controller.updateMorningMode(false, this);
   }
}
