package app.launcher;

/** The app categories' ids by their label (AppCategory.label to its ordinal). */
public final class CategoryIds {
    public static final LookupMap byName = new LookupMap();

    static {
        for (AppCategory category : AppCategory.values()) {
            byName.put(category.label, category.ordinal());
        }
    }
}
