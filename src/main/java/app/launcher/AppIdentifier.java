package app.launcher;

/**
 * The id the DI container provides beside the running AppVersion (TypeTable binds both); the
 * widget picker hands it to its widget groups as AppVersion's code goes to its widget rows.
 */
public final class AppIdentifier {
    public final int id;

    public AppIdentifier(int id) {
        this.id = id;
    }
}
