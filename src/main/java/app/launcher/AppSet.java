/*
 * Keeps a list of AppEntry items behind the Collection interface, and replaces the list as a whole
 * on each change instead of editing it. Mutators work out the old list, the new list, and the
 * added and removed entries, then route them through applyChange. applyChange re-sorts by the
 * comparator when one is set, stores the unsorted list in the snapshot, reports to the owner, and
 * removes newly added entries from child sets. Equality depends on id and kind alone.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** Observable collection of AppInfos. */
public class AppSet implements FeedSource, Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public final BatchObserver owner;
    public final int id;
    public final int kind;
    public final Comparator comparator;

    /**
     * Current entries, sorted whenever a comparator is set; every change assigns a new list here.
     */
    public List items;
    /**
     * Sets that lose any entry added here; null means there are none.
     */
    public List children;
    /**
     * Holds the unsorted list last passed in, while items holds the sorted one.
     */
    public final AtomicReference snapshot;

    // Bit 8 of the mask selects an empty item list, bit 16 a null comparator.
    public AppSet(BatchObserver owner, int id, int kind, List items, Comparator comparator, int i) {
        // A mask of 8 gives EMPTY items, 16 gives a null comparator, and 24 gives both.
        this(owner, id, kind, (i & 8) != 0 ? EmptyLists.EMPTY : items, (i & 16) != 0 ? null : comparator);
    }

    public AppSet(BatchObserver owner, int id, int kind, List items, Comparator comparator) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
        this.comparator = comparator;
        this.items = comparator != null ? ListUtils.sortedWith(items, comparator) : items;
        // The snapshot gets the list passed in, not the sorted result.
        this.snapshot = new AtomicReference<>(items);
    }

    public static void notifyChange(AppSet appSet, List list, List list2, List list3, List list4) {
        // Passes false for both flags, so only setItems can forward true values to the owner.
        appSet.applyChange(list, list2, list3, list4, false, false);
    }

    public void applyChange(List oldList, List newList, List addedList, List removedList, boolean skipGuard, boolean skipSlot) {

        // Validation runs before any field changes, so anything it throws leaves the set as it
        // was.
        for (AppEntry appInfo : (List<AppEntry>) newList)
            appInfo.validatePersistable();
        this.items = this.comparator != null ? ListUtils.sortedWith(newList, this.comparator) : newList;
        this.snapshot.set(newList);
        // The owner is told after items and snapshot are updated, so it observes the new state.
        this.owner.onUsageStateChanged(this, oldList, newList, addedList, removedList, skipGuard, skipSlot);
        // Only additions spread: each child's removeAll notifies that child's own owner in turn.
        if ((!addedList.isEmpty()) && this.children != null) {
            for (Object child : this.children) {
                AppSet appSet = (AppSet) child;
                appSet.removeAll(addedList);
            }
        }
    }

    public final List getSnapshot() {
        List list = (List) this.snapshot.get();
        return list != null ? list : EmptyLists.EMPTY;
    }

    /** The entries already in this set, which a picker adding to it leaves out (ShortcutPreviewProvider). */
    public final Collection getExcluded() {
        return this.items;
    }

    @Override
    public boolean add(Object obj) {
        return addItem((AppEntry) obj);
    }

    @Override
    public boolean addAll(Collection collection) {
        AppSet appSet = this;
        // Entries already present are skipped; items [a,b] plus [b,c] adds only c and reports
        // removed as EMPTY.
        List<AppEntry> list = appSet.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : collection) {
            if (!list.contains((AppEntry) obj)) {
                arrayList.add(obj);
            }
        }
        List copyList = ListUtils.copyList(arrayList);
        boolean z = !copyList.isEmpty();
        if (z) {
            notifyChange(appSet, list, ListUtils.merge(list, copyList), copyList, EmptyLists.EMPTY);
        }
        return z;
    }

    @Override
    public final void clear() {
        // Removes every entry with one notification rather than one per entry.
        removeAll(this.items);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        return this.items.contains((AppEntry) obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppSet)) return false;
        AppSet set = (AppSet) other;
        // Sets with different contents but the same id and kind are equal, and hashCode matches
        // this: id 3 with kind 1 hashes to 94.
        return this.id == set.id && this.kind == set.kind;
    }

    @Override
    public final int hashCode() {
        return (this.id * 31) + this.kind;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new UniversalIterator(2, this);
    }

    public final void setItems(List list, boolean z) {
        List<AppEntry> list2 = this.items;
        // A true z forces the change even when the lists are equal; then added and removed are
        // empty, and areEqual reaches the owner as true.
        if (z || !StringUtils.equalsSafe(list2, list)) {
            List copyList = ListUtils.copyList(list);
            // Items [a,b] replaced by [b,c] gives added [c] and removed [a].
            List subtract = ListUtils.subtract(copyList, ListUtils.toSet(list2));
            List subtract2 = ListUtils.subtract(list2, ListUtils.toSet(copyList));
            boolean areEqual = list2.equals(list);
            applyChange(list2, copyList, subtract, subtract2, z, areEqual);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        return removeAll(Collections.singletonList((AppEntry) obj));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        AppSet appSet = this;
        List<AppEntry> list = appSet.items;
        // Nothing is sent when the set is empty or no entry matches; removing [b] from [a,b,c]
        // reports [a,c] with removed [b].
        if (list.isEmpty()) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (collection.contains((AppEntry) obj)) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list) {
            if (!arrayList.contains((AppEntry) obj2)) {
                arrayList2.add(obj2);
            }
        }
        notifyChange(appSet, list, arrayList2, EmptyLists.EMPTY, arrayList);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        AppSet appSet = this;
        List<AppEntry> list = appSet.items;
        if (list.isEmpty()) {
            return false;
        }
        // The complement of removeAll: entries absent from the collection are the ones reported as
        // removed.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (!collection.contains((AppEntry) obj)) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list) {
            if (collection.contains((AppEntry) obj2)) {
                arrayList2.add(obj2);
            }
        }
        notifyChange(appSet, list, arrayList2, EmptyLists.EMPTY, arrayList);
        return true;
    }

    public boolean addItem(AppEntry item) {
        return addAll(Collections.singletonList(item));
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return ThemeAttrs.toArrayCopy(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return ThemeAttrs.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.kind;
        // Kind 0 maps fixed ids to labels, so id 1 gives Media and an unlisted id 3 gives
        // StaticFeed(3). Kinds 1 to 3 name feed types with the id, and any other kind prints as
        // FeedImpl(kind|id).
        String name = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? "FeedImpl(" + i2 + "|" + i + ")" : BitmapUtils.concatWithInt("PopupWidgetFeed(", i, ")") : BitmapUtils.concatWithInt("ContextualFeed(", i, ")") : BitmapUtils.concatWithInt("PopupFeed(", i, ")") : i != 1 ? i != 2 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? BitmapUtils.concatWithInt("StaticFeed(", i, ")") : "Leisure" : "Fold" : "Survey not overused" : "Survey overused" : "Fab swipe action" : "Fab tap action" : "Blacklist" : "Notification summary" : "Most used blacklist" : "Most used" : "Home widget" : "Favorites" : "Imported" : "Media";
        return "F(n=" + name + ", il=" + this.items + ")";
    }

    @Override
    public final void onPackagesChanged(Set hall, Set presses, Set flags) {
        boolean z = false;
        List list = this.items;
        // With no replacements and no removals the list is left untouched.
        if (!presses.isEmpty() || !flags.isEmpty()) {
            ArrayList arrayList = new ArrayList(list.size());
            for (Object next : list) {
                AppEntry playerInfo = (AppEntry) next;
                // Entries in flags are dropped and mark the list as changed.
                if (flags.contains(playerInfo)) {
                    if (!z) {
                        z = true;
                    } 
                } else {
                    Object orNull = null;

                    // A replacement is matched by componentKey, and the first match wins.
                    for (Object next2 : presses) {
                        AppEntry it = (AppEntry) next2;
                        if (StringUtils.equalsSafe(playerInfo.componentKey, it.componentKey)) {
                            orNull = next2;
                            break;
                        }
                    }
                    AppEntry playerInfo2 = (AppEntry) orNull;
                    if (playerInfo2 == null) {
                        playerInfo2 = playerInfo;
                    }
                    // A same-class replacement enters arrayList but does not set z, so on its own
                    // it does not trigger setItems.
                    boolean booleanValue = playerInfo2.getClass() != playerInfo.getClass();
                    if (booleanValue && !z) {
                        z = true;
                    }
                    // A replacement of another type is kept only when it is not an unpinned card.
                    if (!booleanValue || !(playerInfo2 instanceof Card) || ((Card) playerInfo2).isPinned()) {
                        arrayList.add(playerInfo2);
                    }
                }
            }
            if (z) {
                // Forces setItems so the owner is notified even when the two lists compare equal.
                setItems(arrayList, true);
            }
        }
    }

}
