package app.launcher;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A suspend step over the apps tile collector, picked by kind; kind 1 (FontOptionsAction kind 0)
 * stores a folder whose item list has just gained an app.
 */
public final class StateMachineLambda extends SuspendLambda implements SuspendFunction2 {
    public final TileCollector collector;
    public final AppEntry entry;
    public final int kind;

    public StateMachineLambda(TileCollector collector, AppEntry entry, Continuation completion, int kind) {
        super(2, completion);
        this.collector = collector;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        switch (this.kind) {
            default: {
                // A folder's items are the feed keyed by the folder (FeedManager.getOrCreateFeed);
                // the app was added to that list in place, so the feed's owner is told of it and
                // saves the list as it now is (onUsageStateChanged with z2 false saves).
                FeedManager feeds = (FeedManager) this.collector.matcher;
                AppSet contents = feeds.getOrCreateFeed(this.entry, false);
                List items = contents.items;
                feeds.onUsageStateChanged(contents, items, items, EmptyLists.EMPTY, EmptyLists.EMPTY, false, false);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StateMachineLambda(this.collector, this.entry, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StateMachineLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
