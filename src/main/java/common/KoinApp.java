package common;

import app.launcher.AppSetup;

/** The Koin application KoinInitializer starts; koin is its Koin handle. */
public final class KoinApp extends AppSetup {
    public final KoinInstance koin = injector;
}
