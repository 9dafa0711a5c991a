/*
 * Holds the state for the suspending RecentItemsRepository.queryItems call. On resume it stores
 * the result, sets the label's sign bit and calls queryItems again with itself. Unless the call
 * suspends, the value is wrapped in Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QueryItemsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RecentItemsRepository owner;

    public QueryItemsContinuation(RecentItemsRepository channel, Continuation2 continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object items = this.owner.queryItems(null, null, this);
        return items == CoroutineSingletons.COROUTINE_SUSPENDED ? items : new Result(items);
    }
}
