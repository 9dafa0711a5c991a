/*
 * Bundles the full list of dates with the list of used dates, keeping both references exactly as
 * passed.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class UsedDatesRecord {
    public final List allDates;
    public final ArrayList usedDates;

    public UsedDatesRecord(List list, ArrayList arrayList) {
        this.allDates = list;
        this.usedDates = arrayList;
    }
}
