// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served): the per-app component
// FirebaseApp.get hands out (ConfigRegistrar registers it), holding the default namespace's ConfigService.
package app.launcher;

public final class ConfigComponent {

    private ConfigService defaultService;

    /** The default namespace's remote config (the library's getDefault()), made on first use. */
    public synchronized ConfigService getConfigService() {
        if (defaultService == null) {
            defaultService = new ConfigService();
        }
        return defaultService;
    }

    /** getConfigService under the name the crashlytics interop hook (DispatchTask3.attach) calls. */
    public ConfigService getController() {
        return getConfigService();
    }
}
