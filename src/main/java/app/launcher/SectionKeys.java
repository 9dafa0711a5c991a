package app.launcher;

/**
 * Matching of list items against the section the scrollbar has chosen.
 */
public final class SectionKeys {
    private SectionKeys() {
    }

    /** Whether an item's section key (EventHandler.getItemKey) is the chosen section's key. */
    public static boolean matchKey(Object itemKey, ComparableKey sectionKey) {
        return sectionKey != null && sectionKey.equals(itemKey);
    }
}
