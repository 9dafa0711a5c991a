/*
 * Resumes a suspended queryEntries call: invokeSuspend stores the incoming result, sets the top
 * bit of label and passes itself back to the repository. A suspended marker is returned unchanged;
 * any other outcome is wrapped in Result.
 */
package app.launcher;

public final class QueryEntriesContinuation extends ContinuationBase {
   public QueryEntriesContinuation(RecentItemsRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.queryEntries(null, this);
      return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }

   public int label;
   public Object result;
   public final RecentItemsRepository repository;
}
