package app.launcher;

import java.util.Comparator;
import java.util.List;

/**
 * An app set FeedManager keeps in memory only: its changes are reported to the owner like any
 * other set's, but never saved to the Feed table (FeedManager.onUsageStateChanged skips it).
 */
public abstract class LocalFeed extends AppSet {
    public LocalFeed(BatchObserver owner, int id, int kind, List items, Comparator comparator) {
        super(owner, id, kind, items, comparator);
    }
}
