package app.launcher;

/**
 * Built by the container (Factory kind 5, the IconController key) from the Source2 binding. Nothing
 * resolves the key yet and no member of it is read, so it only keeps what it is built from.
 */
public final class IconController {
    public final Source2 source;

    public IconController(Source2 source) {
        this.source = source;
    }
}
