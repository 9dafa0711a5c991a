package app.launcher;

/**
 * The dialog section a CalendarEventsView shows: its title (or the default one when none is set) and
 * whether picking an entry closes the dialog, as CompoundItem.performClick reads them.
 */
public final class SectionData {
    public CharSequence title;
    public final CharSequence defaultTitle;
    public final boolean dismissOnSelect;

    public SectionData(CharSequence title, CharSequence defaultTitle, boolean dismissOnSelect) {
        this.title = title;
        this.defaultTitle = defaultTitle;
        this.dismissOnSelect = dismissOnSelect;
    }
}
