package app.launcher;

/**
 * The action-sheet provider ActionDialog gives its host: LocationTarget is the
 * provider; this adds nothing.
 */
public abstract class DialogDefaults extends BaseTitleProvider {
}
