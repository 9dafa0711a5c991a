package app.launcher;

import java.util.List;
import java.util.Set;

/**
 * Told by FeedManager when installed packages change (added, updated, removed sets) and when one
 * of its app sets is recomputed, and when the icon size changes. All have empty defaults, as most
 * observers need only one.
 */
public interface BatchObserver {
    default void onPackagesChanged(Set added, Set updated, Set removed) {
    }

    default void onUsageStateChanged(AppSet appSet, List list, List added, List removed, List changed, boolean z, boolean z2) {
    }

    /** The launcher's icon size changed (px, and whether labels follow it); empty by default too. */
    default void onIconSizeChanged(int px, boolean isAutoLabels) {
    }
}
