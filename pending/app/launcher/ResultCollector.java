/*
 * Continuation object for a suspended IconPackRepository.findSingleItem call: on resume it stores
 * the result, flags resumeLabel and calls findSingleItem again with itself.
 */
package app.launcher;

public final class ResultCollector extends Continuation2 {
   public int resumeLabel;
   public Object result;
   public final IconPackRepository repository;

   public ResultCollector(IconPackRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower bits of resumeLabel.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.repository.findSingleItem(null, this);
   }
}
