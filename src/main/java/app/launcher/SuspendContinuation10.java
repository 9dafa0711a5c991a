/*
 * Continuation for DeepLinkHandler.runCommand: on resume it stores the result, sets the top bit of
 * label as the resumption flag and calls runCommand again with null arguments and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
   public int label;
   public Object result;
   public final DeepLinkHandler handler;

   public SuspendContinuation10(DeepLinkHandler handler, ContinuationImpl completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.runCommand(null, null, this);
   }
}
