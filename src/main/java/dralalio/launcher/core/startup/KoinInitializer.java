/*
 * Starts Koin once when androidx.startup runs this Initializer. Under KoinContext.koinLock it
 * creates a KoinApp, publishes its koin, registers the app with the global context, runs a
 * migration on it and loads it. It then writes a Crashlytics log line and returns the KoinApp.
 */
package dralalio.launcher.core.startup;

import android.content.Context;

import kotlin.collections.EmptyList;
import common.KoinApp;
import androidx.startup.Initializer;
import common.KoinCompanion;
import common.KoinContext;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.launcher.UserScopedMigration;

import org.koin.core.context.GlobalContext;

import java.util.List;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

public final class KoinInitializer implements Initializer {

    public static final KoinCompanion Companion = new KoinCompanion();

    @Override
    public Object create(Context context) {
        UserScopedMigration migration = new UserScopedMigration(context, 2);
        KoinApp koinApp;
        // The same lock guards the koin field when LauncherApplication.onTerminate closes and
        // clears it, so a later create can start again.
        synchronized (KoinContext.koinLock) {
            koinApp = new KoinApp();
            // A second call while koin is still set throws IllegalStateException, even though a
            // fresh KoinApp has already been built above.
            if (KoinContext.koin != null) {
                throw new IllegalStateException(new KoinApplicationAlreadyStartedException("A Koin Application has already been started"));
            } else {
                KoinContext.koin = koinApp.koin;
                GlobalContext.INSTANCE.startKoin(koinApp.app);
                // The migration receives the app after it is registered globally and before load
                // runs.
                migration.invoke(koinApp);
                koinApp.koin.load();
            }
        }
        FirebaseCrashlytics.getInstance().log("Koin initialized");
        return koinApp;
    }

    @Override
    public List dependencies() {
        // An empty list means androidx.startup runs no other initializer before this one.
        return EmptyList.INSTANCE;
    }
}
