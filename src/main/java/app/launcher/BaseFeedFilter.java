package app.launcher;

import kotlin.jvm.functions.Function1;

/** RecentAppsLoader's first filter: only installed apps (CategoryItem) of the model's items; pinned shortcuts are left out. */
public final class BaseFeedFilter implements Function1 {
    public static final BaseFeedFilter INSTANCE = new BaseFeedFilter();

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(item instanceof CategoryItem);
    }
}
