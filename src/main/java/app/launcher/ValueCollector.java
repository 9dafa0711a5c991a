/*
 * Holds the state of a suspended FlowCollector.emit call in its fields between suspensions.
 * Resuming stores the incoming result in collectedValue, sets the sign bit of collectFlags and
 * calls source.emit again with a null value and this object as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation class for {@link FlowCollector#emit}.
 */
public final class ValueCollector extends Continuation2 {
    public Object collectedValue;
    public String pendingMessage;
    public FlowCollector delegate;
    public CollectError collectError;
    public int collectState;
    public int collectFlags;
    public LinkedHashMap pendingValues;
    public final FlowCollector source;

    public ValueCollector(FlowCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.collectedValue = value;
        this.collectFlags |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
