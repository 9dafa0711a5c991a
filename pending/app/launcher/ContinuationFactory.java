/*
 * Holds five collaborators fixed at construction; each invoke call builds a new ProvidedItem from
 * the given Item, this factory and those collaborators, and does not use the continuation
 * argument.
 */
package app.launcher;

public final class ContinuationFactory extends BaseTitleProvider {
    public final ResultHolder resultHolder;
    public final Payload2 receiver;
    public final EventBus context;
    public final HomeLayoutConfig block;
    public final FeedRepository completion;

    /**
     * The result argument is stored in resultHolder and the resultHolder argument in completion,
     * so argument names and field names do not line up.
     */
    public ContinuationFactory(ResultHolder result, Payload2 receiver, EventBus context, HomeLayoutConfig block, FeedRepository resultHolder) {
        this.resultHolder = result;
        this.receiver = receiver;
        this.context = context;
        this.block = block;
        this.completion = resultHolder;
    }

    @Override
    public final Object invoke(Item providerContext, kotlin.coroutines.Continuation args) {
        return new ProvidedItem(providerContext, this, this.receiver, this.resultHolder, this.context, this.block, this.completion);
    }
}
