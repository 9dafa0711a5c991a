/*
 * Holds the suspended state of EmailLinker.submitEmail. On resume it stores the result, sets the
 * sign bit of label, and calls submitEmail again with itself.
 */
package app.launcher;

public final class SubmitEmailContinuation extends Continuation2 {
   public String L$0;
   public ValueHolder6 L$1;
   public int label;
   public Object result;
   public final EmailLinker this$0;

   public SubmitEmailContinuation(EmailLinker linker, Continuation2 completion) {
      super(completion);
      this.this$0 = linker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.submitEmail(null, this);
   }
}
