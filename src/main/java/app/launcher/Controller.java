package app.launcher;

/**
 * Built by the container (Factory kind 3, the Controller key) from the badge renderer and handed
 * to Navigation as its folders controller. None of its users reads a member of it yet, so it only
 * keeps what it is built from.
 */
public final class Controller {
    public final BadgeRenderer renderer;

    public Controller(BadgeRenderer renderer) {
        this.renderer = renderer;
    }
}
