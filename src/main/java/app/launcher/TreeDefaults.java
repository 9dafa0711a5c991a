package app.launcher;

/** The empty date fields, parsing's start for the date format (ValueTypeSpec kind 1). */
public final class TreeDefaults {
    public static final IncompleteDate DEFAULT_TREE = Presets2.DEFAULT;

    private TreeDefaults() {
    }
}
