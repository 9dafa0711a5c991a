package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The notifications the listener currently shows, one WorkGroupList per app (package and user).
 * Iterating gives the (PackageUser, WorkGroupList) map entries; config is told of each change.
 */
public final class NotificationBatch implements Iterable<Map.Entry<PackageUser, WorkGroupList>> {
    public BatchCallback config;
    private final LinkedHashMap<PackageUser, WorkGroupList> groups = new LinkedHashMap<>();

    public final synchronized WorkGroupList get(PackageUser packageUser) {
        return groups.get(packageUser);
    }

    /** Adds the entry, replacing one with the same key; the app's group is rebuilt. */
    public final void put(NotificationEntry entry) {
        PackageUser user = entry.userPackage;
        WorkGroupList group;
        synchronized (this) {
            ArrayList list = new ArrayList();
            WorkGroupList old = groups.get(user);
            if (old != null) {
                for (Object item : old.entries) {
                    if (!((NotificationEntry) item).statusBarNotification.getKey().equals(entry.statusBarNotification.getKey())) {
                        list.add(item);
                    }
                }
            }
            list.add(entry);
            group = new WorkGroupList(list);
            groups.put(user, group);
        }
        notifyChanged(user, group, true);
    }

    /** Removes the entry with the given key of the given app; returns the removed entry or null. */
    public final NotificationEntry remove(PackageUser user, String key) {
        NotificationEntry removed = null;
        WorkGroupList group = null;
        synchronized (this) {
            WorkGroupList old = groups.get(user);
            if (old == null) {
                return null;
            }
            ArrayList list = new ArrayList();
            for (Object item : old.entries) {
                NotificationEntry candidate = (NotificationEntry) item;
                if (removed == null && candidate.statusBarNotification.getKey().equals(key)) {
                    removed = candidate;
                } else {
                    list.add(candidate);
                }
            }
            if (removed == null) {
                return null;
            }
            // An app with nothing left loses its group, so its dot goes away.
            if (list.isEmpty()) {
                groups.remove(user);
            } else {
                group = new WorkGroupList(list);
                groups.put(user, group);
            }
        }
        notifyChanged(user, group, true);
        return removed;
    }

    /** Finds the current entry with the given notification key, or null. */
    public final synchronized NotificationEntry find(String key) {
        for (WorkGroupList group : groups.values()) {
            for (Object item : group.entries) {
                if (((NotificationEntry) item).statusBarNotification.getKey().equals(key)) {
                    return (NotificationEntry) item;
                }
            }
        }
        return null;
    }

    /** Every current entry, in app order. */
    public final synchronized ArrayList<NotificationEntry> snapshot() {
        ArrayList<NotificationEntry> all = new ArrayList<>();
        for (WorkGroupList group : groups.values()) {
            all.addAll(group.entries);
        }
        return all;
    }

    public final void clear() {
        synchronized (this) {
            groups.clear();
        }
    }

    @Override
    public final synchronized Iterator<Map.Entry<PackageUser, WorkGroupList>> iterator() {
        return new ArrayList<>(groups.entrySet()).iterator();
    }

    /**
     * A post and a removal both change what the app shows (its dot and its home list card), so
     * both report true: the home list (ResultHolder3) rebuilds an app's card only on true.
     */
    private void notifyChanged(PackageUser user, WorkGroupList group, boolean changed) {
        BatchCallback callback = this.config;
        if (callback != null) {
            callback.onNotificationChanged(user, group, changed);
        }
    }
}
