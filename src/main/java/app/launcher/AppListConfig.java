package app.launcher;

/**
 * How an AppListTask builds its list: the sources of the apps' labels, icons and categories, the
 * filter, whether hidden apps stay, the order, the grouping and who receives the result.
 */
public final class AppListConfig {
    public final Object repository;
    public final Object labelProvider;
    public final Object iconProvider;
    public final Object categoryProvider;
    /** Function1 app -> Boolean; null keeps every app. */
    public final Object filter;
    public final boolean showHidden;
    /** Comparator of apps; null keeps the set's order. */
    public final Object sorting;
    /** Function1 app -> group key; null puts all apps in one group. */
    public final Object grouping;
    /** Function1 receiving the AppListResult. */
    public final Object callback;

    public AppListConfig(Object repository, Object labelProvider, Object iconProvider, Object categoryProvider,
            Object filter, boolean showHidden, Object sorting, Object grouping, Object callback) {
        this.repository = repository;
        this.labelProvider = labelProvider;
        this.iconProvider = iconProvider;
        this.categoryProvider = categoryProvider;
        this.filter = filter;
        this.showHidden = showHidden;
        this.sorting = sorting;
        this.grouping = grouping;
        this.callback = callback;
    }
}
