package app.launcher;

/**
 * The section a menu row (MenuItem2) belongs to, by the index ItemViewHolder reads: 1 the header
 * (drawn with the primary gradient), 2 the categories, 3 the footer (DialogHelpers.sectionName
 * gives the same names).
 */
public enum SortSection {
    HEADER(1),
    CATEGORIES(2),
    FOOTER(3);

    public final int sectionIndex;

    SortSection(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
