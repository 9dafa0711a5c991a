package app.launcher;

/**
 * The arcade game's payload dependency (HomeLayoutHelper.appComponent); its users only hold it.
 */
public interface HomePayload {
}
