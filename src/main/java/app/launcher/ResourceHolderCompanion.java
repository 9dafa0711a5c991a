package app.launcher;

/** The companion object of ResourceHolder; nothing is called on it. */
public final class ResourceHolderCompanion {

    public ResourceHolderCompanion() {
    }
}
