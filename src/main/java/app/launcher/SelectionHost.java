package app.launcher;

/**
 * The screen a checked app row (SelectionRow) reports its clicks to: the app-selection pages
 * (AppSelectionFragment and its subclasses) and the icon-voting page. selected is the state the
 * row asks for, group the selection group the row was made with; true when the change was applied
 * at once (the screen then marks the row itself).
 */
public interface SelectionHost {
    boolean onItemSelected(AppEntry app, boolean selected, DeferredFlag group);
}
