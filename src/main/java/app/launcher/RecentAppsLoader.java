/*
 * Coroutine body that builds an AppSet page of feed items. It takes all items from the feed
 * manager's LauncherModel, narrows and maps them through a fixed chain of lazy sequences, and
 * keeps those that pass a cutoff of now minus maxAge. When too few pass, it refills from the chain
 * without the cutoff, then caps the result at maxCount. create copies the captured values into a
 * fresh instance, and invoke runs that copy at once with Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class RecentAppsLoader extends SuspendLambda implements SuspendFunction2 {
    public final Integer minCount;
    public final Integer maxCount;
    public final FeedManager feedManager;
    public final long maxAge;

    public RecentAppsLoader(Integer minCount, Integer maxCount, FeedManager feedManager, long maxAge,
            Continuation continuation) {
        super(2, continuation);
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.feedManager = feedManager;
        this.maxAge = maxAge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Integer maxCount = this.maxCount;
        Integer minCount = this.minCount;
        // Either bound may be null; the check applies only when both are set, so minCount 5 with
        // maxCount 3 throws.
        if (minCount != null && maxCount != null && minCount.intValue() > maxCount.intValue()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List items = ((LauncherModel) feedManager.config).getAllItems();
        Sequence filtered = SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(items), BaseFeedFilter.INSTANCE);
        FeedItemPredicate itemPredicate = new FeedItemPredicate(8);
        FilteringSequence remaining = new FilteringSequence(filtered, false, itemPredicate);
        FeedItemFunction itemFunction = new FeedItemFunction(15);
        TransformedSequence transformed = new TransformedSequence(4, remaining, itemFunction);
        // With maxAge 86,400,000 the cutoff is exactly one day before the current wall-clock time.
        long cutoff = System.currentTimeMillis() - maxAge;
        List recent = SequencesKt.toList(SequencesKt.filter(transformed, new CutoffPredicate(cutoff, 6)));
        // Too few recent items: fall back to the first minCount items regardless of age
        if (minCount != null && recent.size() < minCount.intValue()) {
            // The lazy chain is walked again from the start; take returns fewer than minCount
            // items when the source holds fewer.
            recent = SequencesKt.toList(SequencesKt.take(transformed, minCount));
        }
        // For example, with maxCount 10 and 14 items, the first 10 are kept; a null maxCount keeps
        // them all.
        List page = maxCount != null && recent.size() > maxCount.intValue()
                ? kotlin.collections.CollectionsKt.take(recent, maxCount.intValue()) : recent;
        return new AppSet(feedManager, 0, 4, page, null, 16);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((RecentAppsLoader) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FeedManager feedManager = this.feedManager;
        long maxAge = this.maxAge;
        return new RecentAppsLoader(minCount, maxCount, feedManager, maxAge, continuation);
    }
}
