/*
 * Resume state for SearchSuggestions.debounceFetch: on resume it stores the value in result, sets
 * the high bit of flags, then calls debounceFetch again with null arguments and itself as
 * continuation.
 */
package app.launcher;

public final class SuspendContinuation20 extends Continuation2 {
    public Object result;
    public int flags;
    public String name;
    public String label;
    public final SearchSuggestions suggestions;

    public SuspendContinuation20(SearchSuggestions suggestions, Continuation2 continuation) {
        super(continuation);
        this.suggestions = suggestions;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        flags |= Integer.MIN_VALUE;
        Object obj = SearchSuggestions.debounceFetch(suggestions, null, null, this);
        return obj;
    }

}
