/*
 * Continuation for a suspended suggestion fetch: invokeSuspend stores the resumed value, sets the
 * label's sign bit, and calls the controller's fetchSuggestions again with this object as its
 * continuation.
 */
package app.launcher;

public final class DelegatingContinuation extends Continuation2 {
   public final SuggestionController controller;
   public String tag;
   public Object result;
   public String name;
   public int label;

   public DelegatingContinuation(SuggestionController controller, Continuation2 continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.fetchSuggestions(null, this);
   }
}
