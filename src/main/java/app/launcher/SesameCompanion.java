package app.launcher;

/** The companion object of SesameManager; it holds no state of its own. */
public final class SesameCompanion {

    public SesameCompanion() {
    }
}
