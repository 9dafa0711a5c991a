package app.launcher;

import java.util.Set;

/**
 * Something kept up to date with the installed apps: told which entries were added, updated and
 * removed when packages change. The two names fall through to each other, so an implementer
 * overrides either.
 */
public interface FeedSource {
    default void onPackagesChanged(Set added, Set updated, Set removed) {
        applyDiff(added, updated, removed);
    }

    default void applyDiff(Set added, Set updated, Set removed) {
    }
}
