package app.launcher;

/** The filter mode the schedule-entry predicates (IntPredicate kinds 0 and 1) read. */
public final class EntryFilters {
    public static int mode;

    private EntryFilters() {
    }
}
