package app.launcher;

import kotlin.Unit;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * The Sesame integration row's click (SearchPrefsBuilder): the Sesame app's integration is set to
 * the row's new checked state and the launcher's connection to it follows (SesameManager).
 */
public final class SesameAction implements DialogAction {
    public final AppDependencies host;
    /** The integration's state when the row was built. */
    public final boolean wasEnabled;

    public SesameAction(AppDependencies host, boolean wasEnabled) {
        this.host = host;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public final Object invoke(Object first, Object view, Object checked) {
        boolean enabled = ((Boolean) checked).booleanValue();
        SesameManager manager = (SesameManager) this.host.eventBus;
        if (enabled != this.wasEnabled) {
            SesameFrontend.setIntegrationState(manager.context, enabled, null);
        }
        manager.updateConnection();
        return Unit.INSTANCE;
    }
}
