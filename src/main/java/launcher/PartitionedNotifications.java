package launcher;

import java.util.List;

/**
 * The snoozed notifications split by Presenter.partitionActive: the entries that still belong to
 * the batch, and the entries stored with a removal reason.
 */
public final class PartitionedNotifications {
    public final List batch;
    public final List removed;

    public PartitionedNotifications(List batch, List removed) {
        this.batch = batch;
        this.removed = removed;
    }
}
