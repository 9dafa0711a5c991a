package app.launcher;

/** The companion object of FadingEdgeLayout (dralalio.launcher.ui); it holds no state of its own. */
public final class FadingEdgeCompanion {

    public FadingEdgeCompanion() {
    }
}
