package dralalio.launcher.core.startup;

import android.content.Context;

import common.CoroutineDispatchers;
import common.EventLogger;
import common.KoinApp;
import common.KoinBootstrap;
import common.KoinCompanion;
import common.KoinContext;
import common.StartupEvent;
import common.StartupRecord;
import common.StartupTimer;
import app.launcher.UserScopedMigration;

import java.util.List;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

/**
 * Starts the global Koin application exactly once and records how long startup took.
 */
public final class KoinInitializer implements KoinBootstrap {

    public static final KoinCompanion Companion = new KoinCompanion();

    @Override
    public Object start(Context context) throws InstanceCreationException, KoinApplicationAlreadyStartedException {
        // Built before taking the lock, so only the check-and-set work is serialised.
        UserScopedMigration migration = new UserScopedMigration(context, 2);
        KoinApp koinApp;
        synchronized (KoinContext.koinLock) {
            koinApp = new KoinApp();
            // Check and assignment share koinLock with LauncherApplication.onTerminate. A second
            // start before termination throws instead of replacing the instance.
            if (KoinContext.koin != null) {
                throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
            } else {
                // Published before migrate and load run. If either of them throws, koin stays set
                // and a retry will hit the already-started error.
                KoinContext.koin = koinApp.koin;
                migration.migrate(koinApp);
                koinApp.koin.load();
            }
        }
        StartupRecord startupRecord = StartupTimer.getInstance().record;
        // Wall-clock difference in milliseconds. Example: startTime 1000 and now 1250 log 250.
        long elapsedMs = System.currentTimeMillis() - startupRecord.startTime;
        ((EventLogger) startupRecord.hub.environment).log(new StartupEvent(startupRecord, elapsedMs, "Koin initialized", 0));
        return koinApp;
    }

    @Override
    public List getModules() {
        return CoroutineDispatchers.owner;
    }
}
