/*
 * Builds the whole list eagerly in the constructor. It walks the input set, drops disabled
 * AppEntry objects unless showHidden is set, and keeps the apps the filter accepts. It then sorts
 * items in place, buckets them into groups by grouping key, and finally passes itself to the
 * callback.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * An app list built from a set of apps: filtered (hidden, i.e. disabled, apps dropped unless shown), sorted and
 * grouped as the config says; building it hands it to the config's callback.
 */
public final class AppListResult {
    public final Object repository;
    public final Object labelProvider;
    public final Object iconProvider;
    public final Object categoryProvider;
    public final List items = new ArrayList();
    public final LinkedHashMap groups = new LinkedHashMap();

    public AppListResult(Set apps, Object repository, Object labelProvider, Object iconProvider, Object categoryProvider,
            Object filter, boolean showHidden, Object sorting, Object grouping, Object callback) {
        this.repository = repository;
        this.labelProvider = labelProvider;
        this.iconProvider = iconProvider;
        this.categoryProvider = categoryProvider;
        for (Object app : apps) {
            // Only AppEntry elements can be dropped as hidden. Any other element type goes on to
            // the filter whatever showHidden says.
            if (!showHidden && app instanceof AppEntry && ((AppEntry) app).isDisabled())
                continue;
            // Anything the filter returns other than Boolean.TRUE, including null, drops the app.
            if (filter == null || Boolean.TRUE.equals(((Function1) filter).invoke(app)))
                items.add(app);
        }
        if (sorting != null)
            items.sort((Comparator) sorting);
        for (Object app : items) {
            // With no grouping every key is null, so all items share one group under the null key.
            // Groups keep the order of their first item: sorted [a1, b1, a2] with keys a, b, a
            // gives {a: [a1, a2], b: [b1]}.
            Object key = grouping != null ? ((Function1) grouping).invoke(app) : null;
            List group = (List) groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            group.add(app);
        }
        // Runs last, so the callback sees the finished items and groups.
        if (callback != null)
            ((Function1) callback).invoke(this);
    }
}
