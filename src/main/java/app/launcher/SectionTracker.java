/*
 * Builds one flat list in which addSectionItem puts a SummaryItem header before an item whose
 * section differs from the last header's. Each header's SectionKey goes into seenKeys, and a key
 * already present there makes the call throw IllegalStateException. addItem appends without any of
 * this, and getSections exposes the recorded keys only once enough entries exist.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class SectionTracker {

    public static final SectionTrackerCompanion Companion = new SectionTrackerCompanion();
    public final ArrayList entries;
    // Same list instance as entries
    public final ArrayList hsiList;
    public final ArrayList seenKeys;
    public ComparableKey lastSection;

    public SectionTracker() {
        this(16);
    }

    public SectionTracker(int estimatedItemCount) {
        // Capacity is the estimate plus at least 30. The default of 16 gives 46, and 100 gives
        // 200.
        int eventsCapacity= estimatedItemCount + Math.max(30, estimatedItemCount);
        this.entries = new ArrayList(eventsCapacity);
        this.hsiList = this.entries;
        this.seenKeys = new ArrayList(30);
    }

    public final void addSectionItem(EventHandler hsi) {
        ComparableKey section= hsi.getItemKey();
        // A header goes in only when the section differs from the previous item's and is not an
        // item in no section (ComparableKey.DEFAULT).
        if( (this.lastSection == null || !this.lastSection.equals(section)) && !ComparableKey.DEFAULT.equals(section)) {
            // The position stored is the index the item will take once the header is appended.
            // With 4 entries, the header lands at 4 and the item at 5.
            SectionKey sectionKey = new SectionKey(section, this.entries.size() + 1);
            if (this.seenKeys.contains(sectionKey)) {
                ComparableKey lastSection = this.lastSection;
                Object lastHsi = ListUtils.lastElement(this.entries);
                String message = "Section " + section + " already added. hsi: " + hsi + ", lastSection: " + lastSection + ", lastHsi: " + lastHsi + " sectionsSize: " + this.seenKeys.size() + ", hsiListSize: " + this.entries.size();
                throw new IllegalStateException(message.toString());
            } else {
                this.seenKeys.add(sectionKey);
                this.entries.add(new SummaryItem(section));
                this.lastSection = section;
            }
        }
        this.entries.add(hsi);
    }

    public final List getSections() {
        List list = null;
        // Returns the live seenKeys list only when the list holds at least 6 entries and at least
        // 3 keys exist. Otherwise it returns an empty list.
        if (this.hsiList.size() >= 6) {
            ArrayList list2 = this.seenKeys;
            if (list2.size() >= 3) {
                list = list2;
            }
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        } else {
            return list;
        }
    }

    /**
     * Skips the section logic, so no header is added and lastSection stays unchanged.
     */
    public final void addItem(EventHandler hsi) {
        this.entries.add(hsi);
    }
}
