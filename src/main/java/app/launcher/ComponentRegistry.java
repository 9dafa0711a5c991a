/*
 * Builds the launcher's dependency registry once, when the class is first initialized, and
 * publishes it through one static field. Each block pairs a class key, obtained as a Kotlin
 * KClass, with a numbered factory inside a ComponentDefinition. Most blocks then pass that
 * definition through LauncherUtils.singleton and BindingHelper.bind; the rest register a
 * SingletonFactory on the session directly. Four components also get a second key through
 * Bindings.bindType, one further session is nested in midway, and the Oreo check picks between two
 * ResultFormatter definitions. The session is stored in registry only after every step has run.
 */
package app.launcher;

import dralalio.launcher.analytics.AnalyticsTracker;
import dralalio.launcher.play_store.PlayReferrerRepository;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.theming.WallpaperThemeManager;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no instance state and is declared abstract, so it serves only as a holder for the static
 * registry. The JVM runs the static block once per class loader, under its class-initialization
 * lock, so threads that race to first use the class wait instead of seeing a half-filled session.
 * If any constructor or call in the block throws, initialization fails with
 * ExceptionInInitializerError, and every later access to the class fails with
 * NoClassDefFoundError. One failing definition therefore takes the whole registry down with it.
 */
public abstract class ComponentRegistry {
    /**
     * Assigned exactly once, as the last statement of the static block, and being static final it
     * cannot be reassigned. Code outside the initializer can read it only after initialization has
     * finished, so it sees every definition below already added. A read made from code that this
     * same initializer runs, while the block is still in progress, would still find it null.
     */
    public static final Session4 registry;

    static {
        // Built as a local and filled step by step. Every helper call below receives this same
        // object, either directly or wrapped in a RegistrationEntry.
        Session4 session = new Session4();

        // Entries created through LauncherUtils.singleton get an optional setup hook via BindingHelper.bind;
        // the others are added to the session directly.
        SingletonFactory morningModeControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, new ComponentFactory3(6), 1), session);
        // This is the pattern repeated throughout. LauncherUtils.singleton takes the definition
        // together with the session and returns a SingletonFactory. That factory is paired with
        // the same session in a fresh RegistrationEntry, and BindingHelper.bind takes the entry
        // plus a hook object, which is null here. Every ComponentDefinition in this initializer
        // passes null as its second argument and 1 as its last, so only the key class and the
        // factory differ from one definition to the next.
        BindingHelper.bind(new RegistrationEntry(session, morningModeControllerComponent), null);

        // The hook is built ahead of the definition and held in a local only for readability. It
        // goes to bind once and is not used again, so it behaves like the inline ActionDispatcher5
        // arguments that start at ConfigProvider.
        ActionDispatcher5 clipboardActionDispatcher = new ActionDispatcher5(19);
        // Factories of the same class differ only by their integer argument. In this initializer
        // no integer repeats within ManagerFactory, ControllerFactory, ComponentFactory,
        // ComponentFactory2, ComponentFactory3, DirectFactory or ActionDispatcher5. For example,
        // ManagerFactory(11) appears only here, for Clipboard2.
        SingletonFactory clipboardComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Clipboard2.class), null, new ManagerFactory(11), 1), session);
        // BindingHelper.bind accepts ActionDispatcher5 hooks, SlotHolder hooks and null across
        // these entries. Its parameter must therefore be a type that both hook classes share.
        BindingHelper.bind(new RegistrationEntry(session, clipboardComponent), clipboardActionDispatcher);

        // KustomBridgeDependencies gets no hook. Only its ManagerFactory(30) decides what the key
        // yields.
        SingletonFactory kustomBridgeComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(KustomBridgeDependencies.class), null, new ManagerFactory(30), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, kustomBridgeComponent), null);

        // Resolved by many definitions: the remote settings (also under ClockHolder, its interface)
        // and LauncherModel's item mapper. The tip registry (TutorialEntryTracker) is bound by the
        // ITEM_LIMIT module loaded beside this one (OpcodeDispatcher case 20), so it is not bound
        // here a second time.

        SingletonFactory remoteSettingsComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, new ManagerFactory(32), 1), session);
        // RemoteSettings takes a SlotHolder hook instead of an ActionDispatcher5. Its single
        // definition is what the many resolvers named in the comment above share.
        BindingHelper.bind(new RegistrationEntry(session, remoteSettingsComponent), new SlotHolder(30));

        // ItemMapper's ManagerFactory(33) is the highest ManagerFactory number used here. Numbers
        // run from 1 to 33 with gaps: 31 does not appear.
        SingletonFactory itemMapperComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ItemMapper.class), null, new ManagerFactory(33), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, itemMapperComponent), null);

        // Same arrangement as the Clipboard2 block: the ActionDispatcher5(12) hook is held in a
        // local before the definition is built and is handed to bind unchanged.
        ActionDispatcher5 nextAlarmWatcherActionDispatcher = new ActionDispatcher5(12);
        SingletonFactory nextAlarmWatcherComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(NextAlarmWatcher.class), null, new ManagerFactory(22), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, nextAlarmWatcherComponent), nextAlarmWatcherActionDispatcher);

        // IconUpdater's definition uses ControllerFactory(3), while its hook is
        // ActionDispatcher5(23). The two numbers belong to separate classes and need not match.
        ActionDispatcher5 iconUpdaterActionDispatcher = new ActionDispatcher5(23);
        SingletonFactory iconUpdaterComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(IconUpdater.class), null, new ControllerFactory(3), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, iconUpdaterComponent), iconUpdaterActionDispatcher);

        // The key is the imported class from the dralalio play_store package, not a class of
        // app.launcher. Lookups must ask for that exact class to get this component.
        SingletonFactory playReferrerRepositoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(PlayReferrerRepository.class), null, new ControllerFactory(14), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, playReferrerRepositoryComponent), new SlotHolder(4));

        // LocaleChangeReceiver is bound with SlotHolder(14). Its factory is ControllerFactory(21),
        // which is not shared with any other definition here.
        SingletonFactory localeChangeReceiverComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(LocaleChangeReceiver.class), null, new ControllerFactory(21), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, localeChangeReceiverComponent), new SlotHolder(14));

        // Bridge is created through ComponentFactory3(17) and bound without a hook.
        SingletonFactory bridgeComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Bridge.class), null, new ComponentFactory3(17), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, bridgeComponent), null);

        // The key is BackupWorkerKey, whatever the local variable is called. A lookup for
        // BackupWorkerKey receives what ControllerFactory(22) produces.
        SingletonFactory recentsControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(BackupWorkerKey.class), null, new ControllerFactory(22), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, recentsControllerComponent), new SlotHolder(25));

        // The key here is ShortcutLauncherKey, with factory ComponentFactory3(28). The local's
        // name plays no part in resolution.
        SingletonFactory searchBoxControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ShortcutLauncherKey.class), null, new ComponentFactory3(28), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, searchBoxControllerComponent), null);

        // IconProvider, IconFactory and IconSizeManager sit in consecutive blocks with
        // ControllerFactory 23, 24 and 25. Their SlotHolder hooks are 28, 29 and 0.
        SingletonFactory iconProviderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(IconProvider.class), null, new ControllerFactory(23), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, iconProviderComponent), new SlotHolder(28));

        SingletonFactory iconFactoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(IconFactory.class), null, new ControllerFactory(24), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, iconFactoryComponent), new SlotHolder(29));

        // IconSizeManager is bound with SlotHolder(0). Each bind call receives its own newly
        // constructed hook object, even where the argument value matches another entry's.
        SingletonFactory iconSizeManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(IconSizeManager.class), null, new ControllerFactory(25), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, iconSizeManagerComponent), new SlotHolder(0));

        // IconFactory's Integer dependency: nothing else registers one.
        SingletonFactory iconSizeComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Integer.class), null, new ComponentFactory3(30), 1), session);
        // Keyed on the boxed Integer class rather than on a type of its own. Any definition that
        // resolves an Integer from this session is served by ComponentFactory3(30), with no hook.
        BindingHelper.bind(new RegistrationEntry(session, iconSizeComponent), null);

        // ContextBinder is produced by ManagerFactory(1) and bound with SlotHolder(1).
        SingletonFactory contextBinderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ContextBinder.class), null, new ManagerFactory(1), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, contextBinderComponent), new SlotHolder(1));

        // StickerIconDrawable is the first entry built with ComponentFactory2. That class is used
        // for thirteen definitions in this initializer, with numbers 0 to 14 except 3 and 4.
        SingletonFactory stickerIconDrawableComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(StickerIconDrawable.class), null, new ComponentFactory2(9), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, stickerIconDrawableComponent), null);

        // Registered straight on the session: the SingletonFactory is constructed here instead of
        // by LauncherUtils.singleton, and no BindingHelper.bind call follows, so this entry has no
        // hook. Every direct registration in this initializer uses a DirectFactory, except the
        // ResultFormatter one in the Oreo branch, which uses ActionRouter(0).
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(Network2.class), null, new DirectFactory(21), 1)));

        // YearlyUsageGate, TextStyleProvider, SurveyController, Listener2 and Binder2 use
        // ComponentFactory2 numbers 10 through 14 in order, and none of them gets a hook.
        SingletonFactory yearlyUsageGateComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(YearlyUsageGate.class), null, new ComponentFactory2(10), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, yearlyUsageGateComponent), null);

        SingletonFactory textStyleProviderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(TextStyleProvider.class), null, new ComponentFactory2(11), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, textStyleProviderComponent), null);

        // The fully qualified name selects app.launcher.AnalyticsTracker. The simple name would
        // refer to the imported dralalio class, because a single-type import shadows a class of
        // the same name in the current package. Changing this to the short name would silently
        // register the other class.
        SingletonFactory analyticsTrackerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(app.launcher.AnalyticsTracker.class), null, new ManagerFactory(2), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, analyticsTrackerComponent), new SlotHolder(8));

        SingletonFactory surveyControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SurveyController.class), null, new ComponentFactory2(12), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, surveyControllerComponent), null);

        SingletonFactory listener2Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Listener2.class), null, new ComponentFactory2(13), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, listener2Component), null);

        SingletonFactory binder2Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Binder2.class), null, new ComponentFactory2(14), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, binder2Component), null);

        // FolderController and the ShortcutHelperKey entry below use ControllerFactory 26 and 27,
        // both without a hook.
        SingletonFactory folderControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(FolderController.class), null, new ControllerFactory(26), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, folderControllerComponent), null);

        SingletonFactory newsFeedControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ShortcutHelperKey.class), null, new ControllerFactory(27), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, newsFeedControllerComponent), null);

        // Keyed on InviteHandlerImpl from the launcher package. It is written out in full because
        // it is not imported.
        SingletonFactory referralManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(launcher.InviteHandlerImpl.class), null, new ManagerFactory(3), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, referralManagerComponent), new SlotHolder(19));

        // RewardModule is bound with SlotHolder(27). According to the purchase comment further
        // down, it receives the purchase repository under the Animator2 key.
        SingletonFactory rewardModuleComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(RewardModule.class), null, new ManagerFactory(4), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, rewardModuleComponent), new SlotHolder(27));

        // DialogHelpers2 is created by ControllerFactory(28) and bound with a null hook.
        SingletonFactory dialogHelpers2Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(DialogHelpers2.class), null, new ControllerFactory(28), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, dialogHelpers2Component), null);

        // The main dispatcher PhoneUsageStats and its builder (ServiceFactory4) show the year summary on.
        SingletonFactory dispatcherComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), null, new ControllerFactory(30), 1), session);
        // The key is the library's abstract kotlinx.coroutines.CoroutineDispatcher class, spelled
        // out because it is not imported. Lookups have to name that class to receive this
        // component.
        BindingHelper.bind(new RegistrationEntry(session, dispatcherComponent), null);

        // On Oreo and newer the formatter is added to the session directly, with a different definition
        if (BuildVersions.atLeastOreo) {
            session.register(new SingletonFactory(
                new ComponentDefinition(Reflection.getOrCreateKotlinClass(ResultFormatter.class), null, new ActionRouter(0), 1)));
        } else {
            SingletonFactory resultFormatterComponent =
                LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ResultFormatter.class), null, new ControllerFactory(29), 1), session);
            BindingHelper.bind(new RegistrationEntry(session, resultFormatterComponent), null);
        }

        // TaskDispatcher and FavoritesStore use ComponentFactory3(0) and ComponentFactory3(1) and
        // get no hook.
        SingletonFactory taskDispatcherComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, new ComponentFactory3(0), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, taskDispatcherComponent), null);

        SingletonFactory favoritesStoreComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(FavoritesStore.class), null, new ComponentFactory3(1), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, favoritesStoreComponent), null);

        // NotificationDotsController, ItemResolver and UploadPlanner run ManagerFactory 5, 6 and 7
        // in sequence, with SlotHolder hooks 2, 3 and 4.
        SingletonFactory notificationDotsControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(NotificationDotsController.class), null, new ManagerFactory(5), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, notificationDotsControllerComponent), new SlotHolder(2));

        SingletonFactory itemResolverComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ItemResolver.class), null, new ManagerFactory(6), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, itemResolverComponent), new SlotHolder(3));

        SingletonFactory uploadPlannerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UploadPlanner.class), null, new ManagerFactory(7), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, uploadPlannerComponent), new SlotHolder(4));

        SingletonFactory configProviderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, new ManagerFactory(8), 1), session);
        // From here on the ActionDispatcher5 hooks are constructed inline in the bind call. This
        // gives the same result as the locals used for Clipboard2, NextAlarmWatcher and
        // IconUpdater.
        BindingHelper.bind(new RegistrationEntry(session, configProviderComponent), new ActionDispatcher5(10));

        // Keyed on AnalyticsPreferencesKey, with factory ComponentFactory3(2).
        SingletonFactory defaultAppsHelperComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(AnalyticsPreferencesKey.class), null, new ComponentFactory3(2), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, defaultAppsHelperComponent), null);

        SingletonFactory source2Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Source2.class), null, new ComponentFactory3(3), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, source2Component), null);

        SingletonFactory purchaseManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, new ManagerFactory(9), 1), session);
        // purchaseManagerComponent is used twice. bind attaches the ActionDispatcher5(11) hook,
        // and the bindType call after it makes Animator2 a second key for the same
        // SingletonFactory object. Each call wraps the factory in its own new RegistrationEntry
        // over the same session. bindType needs the local from the singleton call, so it cannot
        // move above this block.
        BindingHelper.bind(new RegistrationEntry(session, purchaseManagerComponent), new ActionDispatcher5(11));
        // The purchase repository, bound as the type its users receive (Animator2: BillingVerifier,
        // PurchaseIssueReporter, RewardModule and Payload cast it back to PurchaseManager).
        Bindings.bindType(new RegistrationEntry(session, purchaseManagerComponent), Reflection.getOrCreateKotlinClass(Animator2.class));

        // BillingManager and BillingVerifier use ManagerFactory 10 and 12 and hooks
        // ActionDispatcher5(13) and ActionDispatcher5(14). ManagerFactory(11) belongs to
        // Clipboard2.
        SingletonFactory billingManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(BillingManager.class), null, new ManagerFactory(10), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, billingManagerComponent), new ActionDispatcher5(13));

        SingletonFactory billingVerifierComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(BillingVerifier.class), null, new ManagerFactory(12), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, billingVerifierComponent), new ActionDispatcher5(14));

        // AccountService is another direct registration, through DirectFactory(20), with no hook.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(AccountService.class), null, new DirectFactory(20), 1)));

        // Keyed on the GoogleAuthServiceImpl class itself. Its factory is ManagerFactory(13) and
        // its hook ActionDispatcher5(15).
        SingletonFactory googleAuthServiceImplComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(GoogleAuthServiceImpl.class), null, new ManagerFactory(13), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, googleAuthServiceImplComponent), new ActionDispatcher5(15));

        SingletonFactory apiClient3Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ApiClient3.class), null, new ManagerFactory(14), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, apiClient3Component), new ActionDispatcher5(16));

        // OnboardingManager gets its hook from bind, then bindType adds IconLayoutManager as a
        // second key over the same SingletonFactory. Both keys therefore lead to one factory
        // object, not to two separate definitions.
        SingletonFactory onboardingManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, new ManagerFactory(15), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, onboardingManagerComponent), new ActionDispatcher5(17));
        // The same Throttler is what the IconLayoutManager key's users (ChangelogTracker, MainViewModel ...) get.
        Bindings.bindType(new RegistrationEntry(session, onboardingManagerComponent), Reflection.getOrCreateKotlinClass(IconLayoutManager.class));

        SingletonFactory fontManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(FontManager.class), null, new ManagerFactory(16), 1), session);
        // FontManager, from the imported dralalio text package, is bound with
        // ActionDispatcher5(18). The bindType call after it adds Glyphs as a second key for the
        // same factory object.
        BindingHelper.bind(new RegistrationEntry(session, fontManagerComponent), new ActionDispatcher5(18));
        // FontManager is the one Glyphs (20 definitions resolve that key).
        Bindings.bindType(new RegistrationEntry(session, fontManagerComponent), Reflection.getOrCreateKotlinClass(Glyphs.class));

        // FontImporter also comes from the imported dralalio text package. It takes
        // ComponentFactory3(4) and no hook.
        SingletonFactory fontImporterComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(FontImporter.class), null, new ComponentFactory3(4), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, fontImporterComponent), null);

        // LauncherModel is produced by ManagerFactory(17) and bound with ActionDispatcher5(20).
        SingletonFactory launcherModelComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(LauncherModel.class), null, new ManagerFactory(17), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, launcherModelComponent), new ActionDispatcher5(20));

        SingletonFactory searchProviderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, new ComponentFactory3(5), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, searchProviderComponent), null);

        // BitmapLoader and BadgedIconLoader use ComponentFactory3 7 and 8 with no hook.
        // ComponentFactory3(6) went to MorningModeController at the top.
        SingletonFactory bitmapLoaderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(BitmapLoader.class), null, new ComponentFactory3(7), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, bitmapLoaderComponent), null);

        SingletonFactory badgedIconLoaderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(BadgedIconLoader.class), null, new ComponentFactory3(8), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, badgedIconLoaderComponent), null);

        SingletonFactory feedManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(FeedManager.class), null, new ManagerFactory(18), 1), session);
        // FeedManager's factory is bound with ActionDispatcher5(21). The bindType call after it
        // makes MarkerType resolve to that same SingletonFactory. This is the last of the four
        // second-key bindings in this initializer.
        BindingHelper.bind(new RegistrationEntry(session, feedManagerComponent), new ActionDispatcher5(21));
        // FeedManager is the MarkerType (44 definitions resolve it; ResultHolder3 casts it back to FeedManager).
        Bindings.bindType(new RegistrationEntry(session, feedManagerComponent), Reflection.getOrCreateKotlinClass(MarkerType.class));

        // WallpaperThemeManager is the imported class from the dralalio theming package, not one
        // of app.launcher.
        SingletonFactory wallpaperThemeManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WallpaperThemeManager.class), null, new ManagerFactory(19), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, wallpaperThemeManagerComponent), new ActionDispatcher5(22));

        SingletonFactory themeSettingsControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ThemeSettingsController.class), null, new ManagerFactory(20), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, themeSettingsControllerComponent), new ActionDispatcher5(24));

        // The key is LockScreenController, produced by ManagerFactory(21) and bound with
        // ActionDispatcher5(25).
        SingletonFactory backupManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(LockScreenController.class), null, new ManagerFactory(21), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, backupManagerComponent), new ActionDispatcher5(25));

        // ActionDispatcher5(23) is the IconUpdater hook, so numbering here resumes at 26 for
        // DefaultLauncherManager.
        SingletonFactory defaultLauncherManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherManager.class), null, new ManagerFactory(23), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, defaultLauncherManagerComponent), new ActionDispatcher5(26));

        SingletonFactory migratorComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Migrator.class), null, new ManagerFactory(24), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, migratorComponent), new ActionDispatcher5(27));

        SingletonFactory usageTrackerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UsageTracker.class), null, new ManagerFactory(25), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, usageTrackerComponent), new ActionDispatcher5(28));

        // ErrorParser through CalendarEventLoader use ComponentFactory3 numbers 9 to 13 in
        // sequence, all without hooks.
        SingletonFactory errorParserComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ErrorParser.class), null, new ComponentFactory3(9), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, errorParserComponent), null);

        // The key is ProfileAvailabilityReceiver, with factory ComponentFactory3(10).
        SingletonFactory wallpaperControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ProfileAvailabilityReceiver.class), null, new ComponentFactory3(10), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, wallpaperControllerComponent), null);

        SingletonFactory proUpgradeControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, new ComponentFactory3(11), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, proUpgradeControllerComponent), null);

        SingletonFactory webSearchSuggestionsManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WebSearchSuggestionsManager.class), null, new ComponentFactory3(12), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, webSearchSuggestionsManagerComponent), null);

        SingletonFactory calendarEventLoaderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(CalendarEventLoader.class), null, new ComponentFactory3(13), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, calendarEventLoaderComponent), null);
        // Written inline without a local, because the factory is not needed again. The factory is
        // EventCache's nested Definition class. This entry and the ViewPairConfig one below are
        // the only ones here that use a nested Definition instead of a numbered factory.
        BindingHelper.bind(new RegistrationEntry(session, LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(EventCache.class), null, new EventCache.Definition(), 1), session)), null);
        // Same inline form, with ViewPairConfig.Definition as the factory and a null hook.
        BindingHelper.bind(new RegistrationEntry(session, LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ViewPairConfig.class), null, new ViewPairConfig.Definition(), 1), session)), null);

        // WeatherPreferences takes the last inline ActionDispatcher5, number 29. The entries after
        // it use SlotHolder hooks or none.
        SingletonFactory weatherPreferencesComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WeatherPreferences.class), null, new ManagerFactory(26), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, weatherPreferencesComponent), new ActionDispatcher5(29));

        // The key is LocationSource. Its factory is ManagerFactory(27) and its hook SlotHolder(0).
        SingletonFactory locationFetcherComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(LocationSource.class), null, new ManagerFactory(27), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, locationFetcherComponent), new SlotHolder(0));

        SingletonFactory recentItemsRepositoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(RecentItemsRepository.class), null, new ManagerFactory(28), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, recentItemsRepositoryComponent), new SlotHolder(1));

        // AppUsageRefresher closes the ManagerFactory run at 29. Later entries use
        // ControllerFactory, ComponentFactory3 or the other factory classes.
        SingletonFactory appUsageRefresherComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(AppUsageRefresher.class), null, new ManagerFactory(29), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, appUsageRefresherComponent), new SlotHolder(2));

        // The key is UsageReporter, created by ControllerFactory(0), the lowest ControllerFactory
        // number here.
        SingletonFactory wellbeingOptInComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UsageReporter.class), null, new ControllerFactory(0), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, wellbeingOptInComponent), new SlotHolder(3));

        SingletonFactory launcherShortcutCallbackComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(LauncherShortcutCallback.class), null, new ControllerFactory(1), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, launcherShortcutCallbackComponent), new SlotHolder(5));

        SingletonFactory profileAppsControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, new ComponentFactory3(14), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, profileAppsControllerComponent), null);

        // The key is SesameManager, produced by ControllerFactory(2) and bound with SlotHolder(6).
        SingletonFactory permissionPromptComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SesameManager.class), null, new ControllerFactory(2), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, permissionPromptComponent), new SlotHolder(6));

        SingletonFactory widgetRegistryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WidgetRegistry.class), null, new ComponentFactory3(15), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, widgetRegistryComponent), null);

        SingletonFactory shortcutIconFactoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ShortcutIconFactory.class), null, new ComponentFactory3(16), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, shortcutIconFactoryComponent), null);

        // DefaultsHolder is registered directly with DirectFactory(22), so no hook runs for it.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, new DirectFactory(22), 1)));

        SingletonFactory widgetHostManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WidgetHostManager.class), null, new ControllerFactory(4), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, widgetHostManagerComponent), new SlotHolder(7));

        // DialogState2 is registered the same way, through DirectFactory(23).
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(DialogState2.class), null, new DirectFactory(23), 1)));

        // PhoneUsageStats uses ComponentFactory3(18) and no hook. The CoroutineDispatcher
        // definition above uses ControllerFactory(30).
        SingletonFactory phoneUsageStatsComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(PhoneUsageStats.class), null, new ComponentFactory3(18), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, phoneUsageStatsComponent), null);

        SingletonFactory emailLinkerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(EmailLinker.class), null, new ControllerFactory(5), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, emailLinkerComponent), new SlotHolder(9));

        // The key is EventContext, with ControllerFactory(6) and SlotHolder(10).
        SingletonFactory drawerControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(EventContext.class), null, new ControllerFactory(6), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, drawerControllerComponent), new SlotHolder(10));

        SingletonFactory statusControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(StatusController.class), null, new ComponentFactory3(19), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, statusControllerComponent), null);

        SingletonFactory themeViewModelComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, new ComponentFactory3(20), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, themeViewModelComponent), null);

        SingletonFactory dockControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(DockController.class), null, new ControllerFactory(7), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, dockControllerComponent), new SlotHolder(11));

        SingletonFactory homeScrollControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, new ComponentFactory3(21), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, homeScrollControllerComponent), null);

        SingletonFactory widgetPanelPresenterComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WidgetPanelPresenter.class), null, new ComponentFactory3(22), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, widgetPanelPresenterComponent), null);

        SingletonFactory similarAppsRepositoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SimilarAppsRepository.class), null, new ControllerFactory(8), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, similarAppsRepositoryComponent), new SlotHolder(12));

        // AssistantIconController's keyword tables: nothing else registers them.
        SingletonFactory suggestionSourcesComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SuggestionSources.class), null, new ComponentFactory3(31), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, suggestionSourcesComponent), null);

        // AssistantIconController is produced by ControllerFactory(9) and bound with
        // SlotHolder(13). The keyword tables it relies on are the SuggestionSources entry just
        // above.
        SingletonFactory assistantIconControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(AssistantIconController.class), null, new ControllerFactory(9), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, assistantIconControllerComponent), new SlotHolder(13));

        // IconPackManager and AdaptiveIconShapeManager use ControllerFactory 10 and 11. Their
        // hooks are SlotHolder 15 and 16; SlotHolder(14) is LocaleChangeReceiver's.
        SingletonFactory iconPackManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, new ControllerFactory(10), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, iconPackManagerComponent), new SlotHolder(15));

        SingletonFactory adaptiveIconShapeManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(AdaptiveIconShapeManager.class), null, new ControllerFactory(11), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, adaptiveIconShapeManagerComponent), new SlotHolder(16));

        SingletonFactory iconPackWatcherComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(IconPackWatcher.class), null, new ComponentFactory3(23), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, iconPackWatcherComponent), null);

        SingletonFactory gatewayComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Gateway.class), null, new ComponentFactory3(24), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, gatewayComponent), null);

        SingletonFactory notificationChannelControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(NotificationChannelController.class), null, new ComponentFactory3(25), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, notificationChannelControllerComponent), null);

        SingletonFactory customIconResetterComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(CustomIconResetter.class), null, new ControllerFactory(12), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, customIconResetterComponent), new SlotHolder(17));

        SingletonFactory anyconVotingRepositoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(AnyconVotingRepository.class), null, new ControllerFactory(13), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, anyconVotingRepositoryComponent), new SlotHolder(18));

        SingletonFactory usageBreakerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UsageBreaker.class), null, new ControllerFactory(15), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, usageBreakerComponent), new SlotHolder(20));

        SingletonFactory usageBreakerNotifierComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UsageBreakerNotifier.class), null, new ComponentFactory3(26), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, usageBreakerNotifierComponent), null);

        // The key is UsageRepository, built by ComponentFactory3(27).
        SingletonFactory surveyRepositoryComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UsageRepository.class), null, new ComponentFactory3(27), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, surveyRepositoryComponent), null);

        SingletonFactory wellbeingSurveyManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(WellbeingSurveyManager.class), null, new ComponentFactory3(29), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, wellbeingSurveyManagerComponent), null);

        // The key is ThemeResetPrompt, built by ComponentFactory2(0) with no hook.
        SingletonFactory shortcutMigratorComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ThemeResetPrompt.class), null, new ComponentFactory2(0), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, shortcutMigratorComponent), null);

        SingletonFactory savedThemeReaderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SavedThemeReader.class), null, new ComponentFactory2(1), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, savedThemeReaderComponent), null);

        // The key is NoopSource, built by ComponentFactory2(2).
        SingletonFactory notificationTrackerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(NoopSource.class), null, new ComponentFactory2(2), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, notificationTrackerComponent), null);

        SingletonFactory apiLevelHolderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ApiLevelHolder.class), null, new ControllerFactory(16), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, apiLevelHolderComponent), new SlotHolder(21));

        // Keyed on the Firebase Messaging library's own class and registered directly, so
        // DirectFactory(24) alone decides what lookups receive.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, new DirectFactory(24), 1)));

        SingletonFactory userDataListenerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(UserDataListener.class), null, new ControllerFactory(17), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, userDataListenerComponent), new SlotHolder(22));

        SingletonFactory itemList2Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ItemList2.class), null, new ControllerFactory(18), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, itemList2Component), new SlotHolder(23));

        SingletonFactory defaultLauncherTrialComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherTrial.class), null, new ControllerFactory(19), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, defaultLauncherTrialComponent), new SlotHolder(24));

        // The key is SearchComponents. This entry and the ServiceBundle one below are the only
        // uses of the plain ComponentFactory class, with numbers 3 and 4.
        SingletonFactory widgetSizeProviderComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(SearchComponents.class), null, new ComponentFactory(3), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, widgetSizeProviderComponent), null);

        SingletonFactory gestureControllerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, new ComponentFactory(4), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, gestureControllerComponent), null);

        SingletonFactory termsManagerComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(TermsManager.class), null, new ComponentFactory2(5), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, termsManagerComponent), null);

        // Pull in the entries of the session from SessionProvider
        Session4[] includedSessions = {SessionBuilder.create(new DispatchFunction2(13))};
        // The session returned by SessionBuilder.create(new DispatchFunction2(13)) is added whole,
        // as one element, to this session's events collection through a one-element array. Its
        // definitions are not copied individually, and registrations after this line still go into
        // this session.
        CollectionUtils.addAll(session.events, includedSessions);

        // TaskGroup is bound with SlotHolder(26) after the nested session has been added.
        SingletonFactory taskGroupComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(TaskGroup.class), null, new ControllerFactory(20), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, taskGroupComponent), new SlotHolder(26));

        SingletonFactory session3Component =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Session3.class), null, new ComponentFactory2(6), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, session3Component), null);

        // The key is Payload, not Payload2, which is registered directly further down.
        SingletonFactory helpPageHostComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(Payload.class), null, new ComponentFactory2(7), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, helpPageHostComponent), null);

        // The apps' usage state, the app list repository over it and the notification log's settings source.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(UsageMutableState.class), null, new DirectFactory(30), 1)));

        // app.launcher.apps.AppRepository is named in full because it is not imported.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(app.launcher.apps.AppRepository.class), null, new DirectFactory(31), 1)));

        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, new DirectFactory(32), 1)));

        // Payload2 and EventHeader are direct registrations with DirectFactory 25 and 26.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(Payload2.class), null, new DirectFactory(25), 1)));

        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(EventHeader.class), null, new DirectFactory(26), 1)));

        // LauncherPayload is the last entry that goes through LauncherUtils.singleton and
        // BindingHelper.bind. Everything after it is registered directly.
        SingletonFactory launcherPayloadComponent =
            LauncherUtils.singleton(new ComponentDefinition(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, new ComponentFactory2(8), 1), session);
        BindingHelper.bind(new RegistrationEntry(session, launcherPayloadComponent), null);

        // AppComponents2, EmptyHandler and Callbacks use DirectFactory 27, 28 and 29. Together
        // with those above, these are all thirteen DirectFactory numbers used here, from 20 to 32.
        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, new DirectFactory(27), 1)));

        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(EmptyHandler.class), null, new DirectFactory(28), 1)));

        session.register(new SingletonFactory(
            new ComponentDefinition(Reflection.getOrCreateKotlinClass(Callbacks.class), null, new DirectFactory(29), 1)));

        // Publication happens only here, after every registration and after the nested session has
        // been added. Once initialization has completed, the field never holds a partly built
        // session.
        registry = session;
    }
}
