package app.launcher;

/** The companion object of ButtonDefaultBackground (dralalio.launcher.ui); it holds no state of its own. */
public final class ButtonCompanion {

    public ButtonCompanion() {
    }
}
