package app.launcher;

import kotlin.jvm.functions.Function1;

/** RecentAppsLoader's sort key: the app's install date (CategoryItem keeps AppRow.installDate in endTime). */
public final class FeedItemFunction implements Function1 {
    public final int kind;

    public FeedItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Long.valueOf(((CategoryItem) item).endTime);
    }
}
