package app.launcher;

/** A binding of the older kind, which ExpandableGroupItem refuses to wrap as its group. */
public class LegacyBinding extends ItemBinding {
    public LegacyBinding(int type, AppEntry appEntry, long itemId, ComparableKey parent) {
        super(type, appEntry, itemId, parent);
    }
}
