/*
 * Coroutine frame for WebSearchSuggestionsManager.fetchSuggestions. It holds the label, the
 * spilled source, engine and config, and the resumed result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFrame extends ContinuationImpl {
   public int label;
   public SuggestionSource L$0;
   public SearchEngine L$1;
   public WebEngineConfig L$2;
   public Object result;
   public final WebSearchSuggestionsManager this$0;

   public CoroutineFrame(WebSearchSuggestionsManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      Object outcome = this.this$0.fetchSuggestions(null, this);
      // The suspension marker is passed straight up. Only a finished value is wrapped in Result
      // for the caller.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new Result(outcome);
   }
}
