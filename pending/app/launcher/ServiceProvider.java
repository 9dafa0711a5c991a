/*
 * Resolves one of twenty-seven dependency lookups from Koin's global root scope, chosen by an
 * index fixed at construction. Each provide call reaches the root scope through GlobalContext and
 * asks it for the type mapped to the index. Koin must already be started when provide runs,
 * because GlobalContext.get() fails if no Koin application is registered. Several indexes resolve
 * the same type, so callers should not assume one index per type.
 */
package app.launcher;

import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider implements Provider {
    /**
     * Values 0 to 25 select explicit cases; any other value resolves MorningModeController.
     */
    public final int index;

    /**
     * Only the index is kept; every lookup goes through the global root scope rather than through
     * the passed component.
     */
    public ServiceProvider(KoinComponent from, int index) {
        this.index = index;
    }

    @Override
    public final Object provide() {
        // The root scope is fetched anew on every call and nothing is stored, so repeated calls
        // see whatever instance Koin hands out at that moment, per that type's definition.
        switch (this.index) {
            // A null qualifier selects the unqualified definition, and null parameters mean no
            // construction arguments. A type that is not registered makes Koin throw rather than
            // return null.
            case 0: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            // Indexes 1 and 16 both resolve CoroutineScope2.
            case 1: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null);
            case 2: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null);
            case 3: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AgendaConfig.class), null, null);
            case 4: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null);
            case 5: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ResolvedService.class), null, null);
            case 6: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ResolvedComponent.class), null, null);
            case 7: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Launcher.class), null, null);
            case 8: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null);
            case 9: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
            // Indexes 10 and 25 both resolve MarkerType.
            case 10: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
            case 11: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            // Indexes 12 and 24 both resolve the unqualified SharedPreferences definition, so both
            // get the same store.
            case 12: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 13: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ServiceFactory4.class), null, null);
            case 14: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null);
            case 15: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
            case 16: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null);
            case 17: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
            case 18: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UsageAccessChecker.class), null, null);
            case 19: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null);
            case 20: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
            case 21: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null);
            case 22: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CalendarPermissions.class), null, null);
            case 23: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            case 24: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 25: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
            // For example, index 26 or -3 resolves MorningModeController.
            default: return ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, null);
        }
    }
}
