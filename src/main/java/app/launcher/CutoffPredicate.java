package app.launcher;

import kotlin.jvm.functions.Function1;

/** RecentAppsLoader's age filter: apps installed at or after the cutoff time pass. */
public final class CutoffPredicate implements Function1 {
    public final long cutoff;
    public final int kind;

    public CutoffPredicate(long cutoff, int kind) {
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(((CategoryItem) item).endTime >= cutoff);
    }
}
