package app.launcher;

/**
 * The arcade game's payload dependency (HomeLayoutHelper.appComponent): the dialog layer's Payload2,
 * which the game's scrim overlay (ScrimDialog, ViewActionHandler 3) is shown with.
 */
public interface HomePayload {
}
