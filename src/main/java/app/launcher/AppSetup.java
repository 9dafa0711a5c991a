package app.launcher;

import common.KoinInstance;

import org.koin.core.KoinApplication;

/**
 * The project's Koin application: the library's KoinApplication and the project's handle on its
 * Koin, which loads the project's modules.
 */
public class AppSetup {
    public final KoinApplication app = KoinApplication.Companion.init();
    public final KoinInstance injector = new KoinInstance(app.getKoin());
    /** Whether a later definition may replace an earlier one under the same key (Koin's default). */
    public boolean overrideAllowed = true;
}
