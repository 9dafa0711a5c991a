package app.launcher;

/** The names an app entry goes by besides its package: a MatchRule may name an app by its label. */
public final class EntryNames {
    private EntryNames() {
    }

    public static String altName(AppEntry entry) {
        return entry.label;
    }
}
