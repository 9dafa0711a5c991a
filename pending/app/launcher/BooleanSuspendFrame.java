/*
 * Coroutine frame for SuspendOwner.delay: it keeps the label, the spilled locals and the resumed
 * result, and on resume re-enters delay with this frame.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanSuspendFrame extends ContinuationImpl {
   public int label;
   public boolean Z$0;
   public DelayHandle L$1;
   public SuspendOwner L$0;
   public Object result;
   public final SuspendOwner this$0;

   public BooleanSuspendFrame(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this frame as being resumed.
      this.label = this.label | Integer.MIN_VALUE;
      return this.this$0.delay(false, this);
   }
}
