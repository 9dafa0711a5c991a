package app.launcher;

import kotlin.jvm.functions.Function1;

/** RecentAppsLoader's exclusion test (its FilteringSequence drops what matches): hidden apps. */
public final class FeedItemPredicate implements Function1 {
    public final int kind;

    public FeedItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(((CategoryItem) item).hidden);
    }
}
