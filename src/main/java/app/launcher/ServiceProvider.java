package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;

/**
 * Each instance resolves one service from the root scope of the application's object graph, chosen
 * by the index fixed at construction. One class serves many injection points rather than one class
 * per dependency.
 */
public final class ServiceProvider implements Provider {
    public final int index;

    /**
     * The KoinComponent argument is never read; only the index decides what provide() returns.
     */
    public ServiceProvider(KoinComponent from, int index) {
        this.index = index;
    }

    @Override
    public final Object provide() {
        // The index-to-type mapping is positional, so renumbering a case changes what every
        // existing instance yields. Several indices resolve the same type: CoroutineScope2 at 1
        // and 16, SharedPreferences at 12 and 24, and MarkerType at 10 and 25.
        switch (this.index) {
            case 0: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 1: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null);
            case 2: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null);
            case 3: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ReminderSettings.class), null, null);
            case 4: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null);
            case 5: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ResolvedService.class), null, null);
            case 6: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ResolvedComponent.class), null, null);
            case 7: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(Launcher.class), null, null);
            case 8: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null);
            case 9: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
            case 10: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
            case 11: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            case 12: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 13: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ServiceFactory4.class), null, null);
            case 14: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null);
            case 15: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
            case 16: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null);
            case 17: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
            case 18: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(UsageAccessChecker.class), null, null);
            case 19: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null);
            case 20: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(Database.class), null, null);
            case 21: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(PlatformVersion.class), null, null);
            case 22: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(CalendarPermissions.class), null, null);
            case 23: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(BackendClient.class), null, null);
            case 24: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 25: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
            // Any index outside 0 to 25, including negative ones, falls through to
            // MorningModeController instead of failing.
            default: return ((ServiceScope) AppComponent.instance().graph.rootScope).resolve(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, null);
        }
    }
}
