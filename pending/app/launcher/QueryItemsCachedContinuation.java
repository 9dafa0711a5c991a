/*
 * Resumes a suspended queryItemsCached call on the repository. It stores the incoming value, sets
 * the sign bit of stateLabel and calls queryItemsCached again, passing itself as the continuation.
 */
package app.launcher;

public final class QueryItemsCachedContinuation extends Continuation2 {

    public final RecentItemsRepository channel;
    public Object result;
    public int stateLabel;

    public QueryItemsCachedContinuation(RecentItemsRepository channel, Continuation2 continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        Object objQueryItemsCached = this.channel.queryItemsCached(null, null, this);
        // A COROUTINE_SUSPENDED marker is passed back unchanged; any other value is wrapped in a
        // Result.
        if (objQueryItemsCached == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return objQueryItemsCached;
        }
        return new Result(objQueryItemsCached);
    }

}
