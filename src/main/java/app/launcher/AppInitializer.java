/*
 * Builds the launcher's startup state on the global Koin container. It reads shared preferences
 * from the root scope, opens the database record on the IO dispatcher while blocking, and
 * registers that record and the shared AnimationHelper as constant root-scope singletons. It then
 * resolves a series of root-scope components in a fixed order and wires the ResultHolder3 instance
 * with its first screen, home screen fragment and app drawer presenter before attaching it as a
 * listener. Stored preferences then pick one startup path, after which it may start weekly
 * maintenance, starts the category fetch and registers prompt providers under their BatchEvent
 * keys. Koin must be started before construction, since every lookup goes through GlobalContext.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.CategoryFunction;
import dralalio.launcher.categorization.AppCategoryDatabaseProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.InstanceRegistry;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

/**
 * All of its work happens in the constructor. getKoin returns the same global container that the
 * constructor reads from directly, so the KoinComponent interface and the GlobalContext calls
 * resolve from one place.
 */
public final class AppInitializer implements KoinComponent {
    public static final AppInitializerCompanion Companion = new AppInitializerCompanion();
    /**
     * Resolved once from the root scope in the constructor and used afterwards for the version
     * stamp, the first-boot check and the last maintenance time.
     */
    public final SharedPreferences preferences;

    /**
     * Whether the home screen shows dark: the dark background setting when it is on (2) or off
     * (1), else (automatic, by wallpaper) the value WallpaperThemeManager last stored.
     */
    public static boolean isHomeInDarkMode(SharedPreferences preferences) {
        // A missing key reads 0, and any value other than 1 or 2 falls through to the cached flag,
        // which reads false when absent. So mode 2 gives true, mode 1 gives false, and mode 0 with
        // no cached flag gives false.
        int mode = preferences.getInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0);
        if (mode == 1 || mode == 2) {
            return mode == 2;
        }
        return preferences.getBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", false);
    }

    /**
     * Steps run in a fixed order on the calling thread, which blocks while the database opens. The
     * database record is registered before the components resolved after it, and the root screen
     * state is wired before any startup branch activates or navigates it.
     */
    public AppInitializer(Context context) {

        Koin koin = GlobalContext.INSTANCE.get();
        // Looked up by type only, with no qualifier and no parameters, so it is whatever
        // SharedPreferences the root scope binds.
        SharedPreferences sharedPreferences =
                (SharedPreferences) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);

        this.preferences = sharedPreferences;

        LauncherSuspendLambda launcherSuspendLambda = new LauncherSuspendLambda(this, context, null, 10);
        DatabaseRecord databaseRecord = (DatabaseRecord) CoroutineBuilders.blockOn(Dispatchers2.io, launcherSuspendLambda);
        InstanceRegistry registry = koin.getInstanceRegistry();
        // The database is opened on the IO dispatcher while this thread waits for it, and the
        // record is registered as a constant, so every consumer resolves the one opened record
        // (they cast the DatabaseRecord key's value to DatabaseRecord and read its fields).
        ConstantDefinition graph = new ConstantDefinition(1, databaseRecord);
        KClass databaseType = Reflection.getOrCreateKotlinClass(DatabaseRecord.class);
        // No qualifier is given, so every registry key built below has an empty qualifier part.
        DefinitionHolder beanDefinition = new DefinitionHolder(databaseType, null, graph, 3);
        SingletonFactory singletonFactory = new SingletonFactory(beanDefinition, 0);

        // Register the instance under its primary type and each secondary type in the root scope
        String str = KClassExtKt.getFullName(databaseType);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Keys join the full class name, the qualifier and the root scope qualifier with colons;
        // with no qualifier the middle is empty, giving fullName::rootQualifier. True lets the
        // mapping replace any existing one under the same key, and false turns off Koin's override
        // warning.
        registry.saveMapping(true, str + "::" + qualifier, singletonFactory, false);
        // Each secondary type is mapped to the same factory, so a lookup by any of them returns
        // the one record. If the definition lists none, only the primary mapping exists.
        for (Object item : beanDefinition.dependencies) {
            String str2 = KClassExtKt.getFullName((KClass) item);
            StringBuilder sb = new StringBuilder(str2);
            sb.append(':');
            qualifier = beanDefinition.qualifier;
            // A null qualifier becomes the empty string, so these keys take the same shape as the
            // primary key, e.g. fullName::rootQualifier when unqualified.
            String str3 = qualifier != null ? qualifier.getValue() : null;
            if (str3 == null) {
                str3 = "";
            }
            sb.append(str3);
            sb.append(':');
            // Reset here because the variable was reused for the definition's own qualifier just
            // above.
            qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            sb.append(qualifier);
            registry.saveMapping(true, sb.toString(), singletonFactory, false);
        }

        // Nothing else binds AnimationHelper: its shared instance is registered the same way, for
        // the normal launch path below, which marks it inactive.
        KClass helperType = Reflection.getOrCreateKotlinClass(AnimationHelper.class);
        // Uses the same key format and override flags as the database record, with no secondary
        // types registered for it.
        registry.saveMapping(true, KClassExtKt.getFullName(helperType) + "::" + ScopeRegistry.Companion.getRootScopeQualifier(),
                new SingletonFactory(new DefinitionHolder(helperType, null, new ConstantDefinition(1, AnimationHelper.Companion.getInstance()), 3), 0), false);

        BadgeAnimator.registerDurationScaleListener(context);

        // Each lookup builds or returns the root-scope instance for its type, and the result is
        // dropped. These calls are made for what constructing the components does, in this order.
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MemoryManagementInstaller.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ItemList2.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ThemeResetPrompt.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SurveyController.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSignInPresenter.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconPackWatcher.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Loader.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WarmupComponent.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Diagnostics.class), null, null);
        // Built for what their constructors register, as nothing else resolves them: the profile
        // receiver with the work-profile manager, the package-change dispatcher (StickerIconDrawable
        // key) with the LauncherApps callback, which hands it every package event, and the
        // "ProState" user property with the purchase manager's listeners.
        ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileAvailabilityReceiver.class), null, null);
        ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StickerIconDrawable.class), null, null);
        ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProUserPropertySync.class), null, null);
        // ResultHolder3 holds the navigation state to be wired below, and HomeComponents supplies
        // the twenty collaborators of the home screen fragment.
        ResultHolder3 statsManager = (ResultHolder3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
        HomeComponents statsIconLoader = (HomeComponents) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeComponents.class), null, null);

        // The root state must exist and be initialized before the presenter and controller are
        // built on it: a parentless node of no page (PageType.NONE) is the navigator's first
        // current screen, its scope opened as navigateTo opens a screen's, so the first navigation
        // (activate, or the setup flow's) hides and cancels it like any other. The listener is
        // registered last, so no change callback can
        // arrive while these fields are still unset.
        statsManager.currentScreen = new LeafNode(statsManager.config.target, PageType.NONE, null, 0);
        statsManager.currentScreen.initScope();

        ReorderableAdapter presenterContext = statsManager.appDrawer;
        HomeComponents dependencies = statsIconLoader;

        // The fragment is stored on the ResultHolder3 instance and also kept locally, because the
        // app drawer presenter is built on top of it.
        HomeScreenFragment observer = statsManager.homeScreen = new HomeScreenFragment(presenterContext, dependencies.first, dependencies.second, dependencies.third, dependencies.fourth, dependencies.fifth, dependencies.sixth, dependencies.seventh, dependencies.eighth, dependencies.ninth, dependencies.tenth, dependencies.eleventh, dependencies.twelfth, dependencies.thirteenth, dependencies.fourteenth, dependencies.fifteenth, dependencies.sixteenth, dependencies.seventeenth, dependencies.eighteenth, dependencies.nineteenth, dependencies.twentieth);
        AppDrawerComponents deps = (AppDrawerComponents) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppDrawerComponents.class), null, null);
        // The presenter takes the fragment plus the five AppDrawerComponents parts and becomes the
        // holder's updateNode. Both fields are set before the listener registration that follows.
        statsManager.updateNode = new AppDrawerPresenter(observer, deps.first, deps.second, deps.third, deps.fourth, deps.fifth);
        ((WallpaperLauncher) statsManager.eventBus).resultHandler.owner.add(statsManager);

        // Resolved only to be constructed, once the screen state is fully wired.
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UsageBreakerController.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StateHolder2.class), null, null);

        SharedPreferences preferences2 = this.preferences;
        // A stored 0 means no stamp yet, so a fresh install writes 1408 and skips migration. A
        // stored 1408 does nothing. Any other value, say 1400, builds a LauncherHost with the old
        // value, and the stored stamp is not rewritten here.
        int i = preferences2.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        if (i == 0) {
            SharedPreferences.Editor edit = preferences2.edit();
            edit.putInt("dralalio.launcher.key.VERSION_NAME", 1408);
            // apply writes asynchronously, so the constructor does not wait on disk.
            edit.apply();
        } else if (i != 1408) {
            new LauncherHost(i);
        }

        // Exactly one of three paths runs. First boot starts the setup flow; otherwise a pending
        // terms migration builds the terms flow; otherwise the normal launch runs. Only the last
        // path calls activate and marks AnimationHelper inactive here.
        if (AppInitializerCompanion.isFirstBoot(preferences)) {
            ((SetupFlow) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SetupFlow.class), null, null)).begin(false);
        } else if (((TermsManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null)).needsMigration()) {
            TermsDependencies info = (TermsDependencies) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TermsDependencies.class), null, null);
            // Built from the five TermsDependencies parts.
            new TermsFlow(info.first, info.second, info.third, info.fourth, info.fifth);
        } else {
            LauncherShortcutCallback retention = (LauncherShortcutCallback) ((ProfileAppsController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null)).launcherHost;
            // The setup coroutine is launched on the shortcut callback's own scope and is not
            // awaited, so the activation below can run before it finishes.
            CoroutineBuilders.launch(retention.coroutineScope, null, 0, new LauncherSetupCoroutine(retention, null, 24), 3);

            ((LocaleChangeReceiver) (ReservedMarker) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReservedMarker.class), null, null)).refreshSystemState();
            // Runs after the coroutine launch and the system state refresh, and before the
            // AnimationHelper registered above is marked inactive.
            statsManager.activate();
            ((AnimationHelper) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null)).setActive(false);
        }

        // 604800000 ms is seven days. Maintenance is launched on the CoroutineScope3 scope only
        // when the stored last run time is not recent within that window. The stored time reads 0
        // when it was never written.
        if (!CursorColumns.isRecent(this.preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0), 604800000L)) {
            CoroutineBuilders.launch((CoroutineScope3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), null, 0, new LauncherSetupCoroutine(this, null, 11), 3);
        }

        AppCategoryDatabaseProvider categoryFunction = (AppCategoryDatabaseProvider) (CategoryFunction) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CategoryFunction.class), null, null);
        // Starts the category fetch on the provider's own scope without waiting. The
        // CategoryFunction binding is cast to the provider type to reach that scope.
        CoroutineBuilders.launch(categoryFunction.scope, null, 0, new CategoryFetchBlock(categoryFunction, null, 1), 3);

        YearlyUsageGate yearlyUsageGate = (YearlyUsageGate) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(YearlyUsageGate.class), null, null);
        ((TutorialEntryTracker) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null)).updateEntry(BatchEvent.NEW_YEAR_STATISTICS, (NewYearTipProvider) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NewYearTipProvider.class), null, null));
        // Each prompt or tip below is resolved and then registered with its own dispatcher or
        // store under its BatchEvent key, passing itself as the entry.
        IndexedHolder indexedHolder = (IndexedHolder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IndexedHolder.class), null, null);
        indexedHolder.noticeStore.updateEntry(BatchEvent.ANYCON_VOTING_NOTICE, indexedHolder);

        AnyconVotingTip scopeHolder = (AnyconVotingTip) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnyconVotingTip.class), null, null);
        scopeHolder.dispatcher.updateEntry(BatchEvent.ANYCON_VOTING_RESULTS, scopeHolder);
        WellbeingMigrationPrompt wellbeingMigration = (WellbeingMigrationPrompt) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WellbeingMigrationPrompt.class), null, null);
        wellbeingMigration.controller.updateEntry(BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION, wellbeingMigration);

        DefaultLauncherReminder defaultLauncherReminder = (DefaultLauncherReminder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DefaultLauncherReminder.class), null, null);
        defaultLauncherReminder.getDispatcher().updateEntry(BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER, defaultLauncherReminder);

        SurveyPrompt discoveryChannelSurvey = (SurveyPrompt) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SurveyPrompt.class), null, null);
        discoveryChannelSurvey.context.updateEntry(BatchEvent.DISCOVERY_CHANNEL_SURVEY, discoveryChannelSurvey);

        KeyHolder keyHolder = (KeyHolder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KeyHolder.class), null, null);
        keyHolder.registry.updateEntry(BatchEvent.TERMS_MIGRATION, keyHolder);
    }

    /**
     * Returns the global container, the same one that every lookup in the constructor uses.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
