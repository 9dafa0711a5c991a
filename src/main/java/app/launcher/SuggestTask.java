/*
 * Runs a suggestion fetch for a search on an AsyncTask. It appends the results to
 * results.suggestions in the background, then hands the same results to the callback on the main
 * thread. Errors in either step go to CoroutineUtils.reportError instead of propagating.
 */
package app.launcher;

import android.os.AsyncTask;

import java.util.List;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

public final class SuggestTask extends AsyncTask<Void, Void, Void> {
   public final SearchResults results;
   public final SuggestOnComplete callback;
   public final int limit;

   public SuggestTask(SearchResults results, SuggestOnComplete callback, int limit) {
      this.results = results;
      this.callback = callback;
      // A negative limit means no cap and becomes Integer.MAX_VALUE.
      if(limit < 0) {
         limit = Integer.MAX_VALUE;
      }

      this.limit = limit;
   }

   @Override
   public final Void doInBackground(Void[] params) {
      int maxCount = this.limit;
      // A limit of 0 skips fetching, but onPostExecute still calls the callback with the unchanged
      // results.
      if(maxCount != 0) {
         try {
            // Suggestions are fetched only when SuggestConfig reports a source and
            // SuggestSettings.enabled is set.
            if(SuggestConfig.isAvailable() && SuggestSettings.enabled) {
               List suggestions = this.results.suggestions;
               suggestions.addAll(((SuggestionSource) SuggestConfig.source).fetchSuggestions(this.results.queryTerm, maxCount));
            }
         } catch (Throwable e) {
        	 CoroutineUtils.reportError(e);
         }
      }

      return null;
   }

   @Override
   public final void onPostExecute(Void result) {
      try {
         // Runs after doInBackground even if the fetch failed, so the callback always gets the
         // results object.
         this.callback.onComplete(this.results);
      } catch (Throwable e) {
    	  CoroutineUtils.reportError(e);
      }

   }
}
