/*
 * Holds the suspended state of Animations.runEntryAnimation so that it can resume. The saved index
 * and the two views survive the suspension, and each resume stores the result and re-enters that
 * method with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.view.View;

public final class EntryAnimationContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public int savedIndex;
   public View rootView;
   public View view;
   public final Animations dispatcher;

   public EntryAnimationContinuation(Animations dispatcher, Continuation continuation) {
      super(continuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // high bit marks that the call is being resumed
      this.resultState = this.resultState | Integer.MIN_VALUE;
      return Animations.runEntryAnimation(this.dispatcher, null, this);
   }
}
