package app.launcher;

/** The companion object of ReadOnlyMap; nothing is called on it. */
public final class MapCompanion {

    public MapCompanion() {
    }
}
