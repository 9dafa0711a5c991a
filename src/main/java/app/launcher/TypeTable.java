/*
 * Builds one Session4 when the class initializes and fills it with bindings, each pairing a Kotlin
 * class key with a provider object. The static block creates the session, passes it to
 * registerAll, and only then stores it in the public table field. registerAll repeats one shape
 * throughout: build a provider (most take an int index), wrap it with its key in a
 * BindingDefinition, wrap that in a SingletonFactory, and hand the result to session.register.
 * Provider indices are not registered in numeric order, so the indices one provider class uses are
 * spread across the whole method.
 */
package app.launcher;
import kotlin.jvm.internal.Reflection;

/**
 * Declared abstract and given only static members, so nothing here needs an instance. Callers
 * reach the filled session through table, and because registerAll is public and static they can
 * also run the same registrations against a Session4 of their own.
 */
public abstract class TypeTable {

    /**
     * Assigned exactly once, in the static block, and only after registerAll has returned. Code
     * that reads it after class initialization therefore sees a session on which every register
     * call in registerAll has already run. The final modifier fixes only the reference; it does
     * not freeze the object it points to.
     */
    public static final Session4 table;

    static {
        // The session is filled through a local because a static final field must be definitely
        // assigned exactly once. Keeping the work in a local and assigning at the end puts that
        // single assignment after every registration.
        Session4 session = new Session4();
        // If any constructor or register call inside registerAll throws, class initialization
        // fails and the assignment below never runs. The JVM then throws
        // ExceptionInInitializerError on the first use of TypeTable and NoClassDefFoundError on
        // later ones, so no caller gets a partly filled session.
        registerAll(session);
        // Publishing last means that, under the JVM's class-initialization guarantees, the field
        // is never seen holding a session with only some of the bindings registered.
        table = session;
    }

    // Registers a singleton binding for every type served by the table.
    public static final void registerAll(Session4 session) {
        // Every registration in the method follows this three-step shape: provider,
        // BindingDefinition, SingletonFactory. InstanceProvider appears only here, with index 29.
        // The index is the one constructor argument that tells two providers of the same class
        // apart, and no provider class repeats an index anywhere in the method.
        InstanceProvider pagerFactory = new InstanceProvider(29);
        // The second argument is null and the fourth is 1 in every BindingDefinition in the
        // method, so only the key and the provider differ between bindings. The key comes from
        // Kotlin's Reflection.getOrCreateKotlinClass, which turns a Java class literal into a
        // KClass; HomePager.class here becomes the KClass for HomePager.
        BindingDefinition pagerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomePager.class), null, pagerFactory, 1);
        // Each BindingDefinition gets its own new SingletonFactory, and no provider, definition or
        // factory object is shared between two register calls. The method only builds objects and
        // calls register; it never reads anything back from session.
        session.register(new SingletonFactory(pagerBinding));
        // DependencyProvider indices in this method run from 0 to 36, each used once, 37 bindings
        // in all. This one takes 28; the rest are spread over several later blocks, for example 9
        // and 20 sit alone in a middle block while 13 and 14 come only in the last
        // DependencyProvider block.
        DependencyProvider folderManagerFactory = new DependencyProvider(28);
        BindingDefinition folderManagerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FolderManager.class), null, folderManagerFactory, 1);
        session.register(new SingletonFactory(folderManagerBinding));
        // ServiceFactory2 indices cover 0 to 29, each once. Index 10 is registered here and 22
        // just below, ahead of the main run that starts at 0; 1, 12 and 23 are held back for a
        // short block near the end of the method.
        ServiceFactory2 listStateFactory = new ServiceFactory2(10);
        BindingDefinition listStateBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ListState.class), null, listStateFactory, 1);
        session.register(new SingletonFactory(listStateBinding));
        // ScreenPresenter takes ServiceFactory2(22), which is why the ascending ServiceFactory2
        // run further down jumps from 21 to 24: 22 is used here and 23 in the late block.
        ServiceFactory2 screenPresenterFactory = new ServiceFactory2(22);
        BindingDefinition screenPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ScreenPresenter.class), null, screenPresenterFactory, 1);
        session.register(new SingletonFactory(screenPresenterBinding));
        // The local name and the key differ here: the binding is registered under
        // AppDrawerComponents, the class passed to getOrCreateKotlinClass. Many later locals
        // follow the same pattern, so read that argument, not the variable name, to find which
        // type an entry serves.
        ComponentFactory appRepositoryFactory = new ComponentFactory(0);
        BindingDefinition appRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppDrawerComponents.class), null, appRepositoryFactory, 1);
        session.register(new SingletonFactory(appRepositoryBinding));
        // ComponentFactory indices cover 0 to 35, each once, 36 bindings. This early cluster uses
        // 0, 12, 24 and 21; the bulk runs 1 to 35 further down with 31 and 29 out of order, and 10
        // is registered alone much later for TripleHolder.
        ComponentFactory shortcutBindingFactory = new ComponentFactory(12);
        BindingDefinition shortcutBindingBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutBinding.class), null, shortcutBindingFactory, 1);
        session.register(new SingletonFactory(shortcutBindingBinding));
        ComponentFactory itemCacheFactory = new ComponentFactory(24);
        BindingDefinition itemCacheBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ItemCache.class), null, itemCacheFactory, 1);
        session.register(new SingletonFactory(itemCacheBinding));
        // These first two ObjectProvider bindings take 6 and 18, ahead of the block that starts at
        // 0. As with the other provider classes, no ObjectProvider index repeats anywhere in the
        // method.
        ObjectProvider iconLoaderFactory = new ObjectProvider(6);
        BindingDefinition iconLoaderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconLoader.class), null, iconLoaderFactory, 1);
        session.register(new SingletonFactory(iconLoaderBinding));
        ObjectProvider labelCacheFactory = new ObjectProvider(18);
        BindingDefinition labelCacheBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LabelCache.class), null, labelCacheFactory, 1);
        session.register(new SingletonFactory(labelCacheBinding));
        // ControllerProvider indices span 0 to 29, each once: 0, 9 and 21 in this cluster, 6, 17
        // and 28 in a later small block, and the remaining 24 values in an ascending run near the
        // end.
        ControllerProvider homeControllerFactory = new ControllerProvider(0);
        BindingDefinition homeControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomeController.class), null, homeControllerFactory, 1);
        session.register(new SingletonFactory(homeControllerBinding));
        ComponentFactory gridConfigFactory = new ComponentFactory(21);
        BindingDefinition gridConfigBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(GridConfig.class), null, gridConfigFactory, 1);
        session.register(new SingletonFactory(gridConfigBinding));
        ControllerProvider pairHolderFactory = new ControllerProvider(9);
        BindingDefinition pairHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PairHolder.class), null, pairHolderFactory, 1);
        session.register(new SingletonFactory(pairHolderBinding));
        ControllerProvider gestureControllerFactory = new ControllerProvider(21);
        BindingDefinition gestureControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(GestureController.class), null, gestureControllerFactory, 1);
        session.register(new SingletonFactory(gestureControllerBinding));
        // This run takes DependencyProvider 3, 15, 23 to 27 and 29. Together with 28 above, that
        // is nine of the 37 DependencyProvider bindings so far.
        DependencyProvider packageWatcherFactory = new DependencyProvider(3);
        BindingDefinition packageWatcherBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PackageWatcher.class), null, packageWatcherFactory, 1);
        session.register(new SingletonFactory(packageWatcherBinding));
        DependencyProvider requestParamsFactory = new DependencyProvider(15);
        BindingDefinition requestParamsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(RequestParams.class), null, requestParamsFactory, 1);
        session.register(new SingletonFactory(requestParamsBinding));
        DependencyProvider userPreferencesFactory = new DependencyProvider(23);
        BindingDefinition userPreferencesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, userPreferencesFactory, 1);
        session.register(new SingletonFactory(userPreferencesBinding));
        DependencyProvider holder2Factory = new DependencyProvider(24);
        BindingDefinition holder2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Holder2.class), null, holder2Factory, 1);
        session.register(new SingletonFactory(holder2Binding));
        DependencyProvider searchIndexFactory = new DependencyProvider(25);
        BindingDefinition searchIndexBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchIndex.class), null, searchIndexFactory, 1);
        session.register(new SingletonFactory(searchIndexBinding));
        DependencyProvider factoryPairFactory = new DependencyProvider(26);
        BindingDefinition factoryPairBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FactoryPair.class), null, factoryPairFactory, 1);
        session.register(new SingletonFactory(factoryPairBinding));
        DependencyProvider usageDependenciesFactory = new DependencyProvider(27);
        BindingDefinition usageDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UsageDependencies.class), null, usageDependenciesFactory, 1);
        session.register(new SingletonFactory(usageDependenciesBinding));
        DependencyProvider drawerStatusFactory = new DependencyProvider(29);
        BindingDefinition drawerStatusBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DrawerStatus.class), null, drawerStatusFactory, 1);
        session.register(new SingletonFactory(drawerStatusBinding));
        // The main ServiceFactory2 run: 0 here, then upward from 2 to 29, skipping 10 and 22
        // (registered above) and 1, 12 and 23 (registered near the end). That is 25 bindings, 27
        // with the two above, before the final three.
        ServiceFactory2 homeViewModelFactory = new ServiceFactory2(0);
        BindingDefinition homeViewModelBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelFactory, 1);
        session.register(new SingletonFactory(homeViewModelBinding));
        ServiceFactory2 searchControllerFactory = new ServiceFactory2(2);
        BindingDefinition searchControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchController.class), null, searchControllerFactory, 1);
        session.register(new SingletonFactory(searchControllerBinding));
        ServiceFactory2 appListPresenterFactory = new ServiceFactory2(3);
        BindingDefinition appListPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppListPresenter.class), null, appListPresenterFactory, 1);
        session.register(new SingletonFactory(appListPresenterBinding));
        ServiceFactory2 resultPresenterFactory = new ServiceFactory2(4);
        BindingDefinition resultPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ResultPresenter.class), null, resultPresenterFactory, 1);
        session.register(new SingletonFactory(resultPresenterBinding));
        ServiceFactory2 iconPackPresenterFactory = new ServiceFactory2(5);
        BindingDefinition iconPackPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconPackPresenter.class), null, iconPackPresenterFactory, 1);
        session.register(new SingletonFactory(iconPackPresenterBinding));
        ServiceFactory2 shortcutPresenterFactory = new ServiceFactory2(6);
        BindingDefinition shortcutPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutPresenter.class), null, shortcutPresenterFactory, 1);
        session.register(new SingletonFactory(shortcutPresenterBinding));
        ServiceFactory2 animationsFactory = new ServiceFactory2(7);
        BindingDefinition animationsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Animations.class), null, animationsFactory, 1);
        session.register(new SingletonFactory(animationsBinding));
        ServiceFactory2 folderPresenterFactory = new ServiceFactory2(8);
        // Registered under ServicePair, whatever the local's name suggests; ServiceFactory2(8) is
        // the provider for that key.
        BindingDefinition folderPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ServicePair.class), null, folderPresenterFactory, 1);
        session.register(new SingletonFactory(folderPresenterBinding));
        ServiceFactory2 settingsPresenterFactory = new ServiceFactory2(9);
        // Registered under ActivityPresenter, with ServiceFactory2(9) as its provider.
        BindingDefinition settingsPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ActivityPresenter.class), null, settingsPresenterFactory, 1);
        session.register(new SingletonFactory(settingsPresenterBinding));
        ServiceFactory2 creditsInfoFactory = new ServiceFactory2(11);
        BindingDefinition creditsInfoBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(CreditsInfo.class), null, creditsInfoFactory, 1);
        session.register(new SingletonFactory(creditsInfoBinding));
        ServiceFactory2 singleRefHolderFactory = new ServiceFactory2(13);
        BindingDefinition singleRefHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SingleRefHolder.class), null, singleRefHolderFactory, 1);
        session.register(new SingletonFactory(singleRefHolderBinding));
        ServiceFactory2 cacheDatabaseFactory = new ServiceFactory2(14);
        BindingDefinition cacheDatabaseBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(CacheDatabase.class), null, cacheDatabaseFactory, 1);
        session.register(new SingletonFactory(cacheDatabaseBinding));
        ServiceFactory2 homeScreenPresenterFactory = new ServiceFactory2(15);
        BindingDefinition homeScreenPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomeScreenPresenter.class), null, homeScreenPresenterFactory, 1);
        session.register(new SingletonFactory(homeScreenPresenterBinding));
        ServiceFactory2 placeholderThreeFactory = new ServiceFactory2(16);
        BindingDefinition placeholderThreeBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PlaceholderThree.class), null, placeholderThreeFactory, 1);
        session.register(new SingletonFactory(placeholderThreeBinding));
        ServiceFactory2 appDrawerViewModelFactory = new ServiceFactory2(17);
        BindingDefinition appDrawerViewModelBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppDrawerViewModel.class), null, appDrawerViewModelFactory, 1);
        session.register(new SingletonFactory(appDrawerViewModelBinding));
        ServiceFactory2 shortcutComponentsFactory = new ServiceFactory2(18);
        BindingDefinition shortcutComponentsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutComponents.class), null, shortcutComponentsFactory, 1);
        session.register(new SingletonFactory(shortcutComponentsBinding));
        ServiceFactory2 launcherViewModelFactory = new ServiceFactory2(19);
        BindingDefinition launcherViewModelBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LauncherViewModel.class), null, launcherViewModelFactory, 1);
        session.register(new SingletonFactory(launcherViewModelBinding));
        ServiceFactory2 splashControllerFactory = new ServiceFactory2(20);
        BindingDefinition splashControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SplashController.class), null, splashControllerFactory, 1);
        session.register(new SingletonFactory(splashControllerBinding));
        ServiceFactory2 widgetPresenterFactory = new ServiceFactory2(21);
        // Registered under HomeGestureDependencies, with ServiceFactory2(21) as its provider.
        BindingDefinition widgetPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomeGestureDependencies.class), null, widgetPresenterFactory, 1);
        session.register(new SingletonFactory(widgetPresenterBinding));
        ServiceFactory2 configHolder2Factory = new ServiceFactory2(24);
        BindingDefinition configHolder2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ConfigHolder2.class), null, configHolder2Factory, 1);
        session.register(new SingletonFactory(configHolder2Binding));
        ServiceFactory2 clipboardFactory = new ServiceFactory2(25);
        BindingDefinition clipboardBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Clipboard.class), null, clipboardFactory, 1);
        session.register(new SingletonFactory(clipboardBinding));
        ServiceFactory2 databaseHolderFactory = new ServiceFactory2(26);
        BindingDefinition databaseHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, databaseHolderFactory, 1);
        session.register(new SingletonFactory(databaseHolderBinding));
        ServiceFactory2 errorLoggerFactory = new ServiceFactory2(27);
        BindingDefinition errorLoggerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, errorLoggerFactory, 1);
        session.register(new SingletonFactory(errorLoggerBinding));
        ServiceFactory2 unusedPlaceholderFactory = new ServiceFactory2(28);
        BindingDefinition unusedPlaceholderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UnusedPlaceholder.class), null, unusedPlaceholderFactory, 1);
        session.register(new SingletonFactory(unusedPlaceholderBinding));
        ServiceFactory2 fontPlaceholderFactory = new ServiceFactory2(29);
        BindingDefinition fontPlaceholderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FontPlaceholder.class), null, fontPlaceholderFactory, 1);
        session.register(new SingletonFactory(fontPlaceholderBinding));
        // ServiceFactory3 has only five bindings in the method, indices 0 to 4. This block
        // registers 0 to 3, keyed by SearchSettings, ProfileSource, DockManager and HapticFeedback
        // regardless of the local names; index 4 comes much later under ListHolder.
        ServiceFactory3 dragControllerFactory = new ServiceFactory3(0);
        BindingDefinition dragControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchSettings.class), null, dragControllerFactory, 1);
        session.register(new SingletonFactory(dragControllerBinding));
        ServiceFactory3 dropTargetManagerFactory = new ServiceFactory3(1);
        BindingDefinition dropTargetManagerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ProfileSource.class), null, dropTargetManagerFactory, 1);
        session.register(new SingletonFactory(dropTargetManagerBinding));
        ServiceFactory3 dockManagerFactory = new ServiceFactory3(2);
        BindingDefinition dockManagerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DockManager.class), null, dockManagerFactory, 1);
        session.register(new SingletonFactory(dockManagerBinding));
        ServiceFactory3 hapticFeedbackFactory = new ServiceFactory3(3);
        BindingDefinition hapticFeedbackBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HapticFeedback.class), null, hapticFeedbackFactory, 1);
        session.register(new SingletonFactory(hapticFeedbackBinding));
        // This run registers ComponentFactory 1 to 9, 11, and 13 to 35, since 12, 21 and 24 are
        // already taken above and 10 comes later. Several keys differ from their locals:
        // EmptyState, CallbacksHolder, SearchComponents, ServiceBundle and ProviderBundle are the
        // classes actually bound to 1 to 5.
        ComponentFactory iconResolverFactory = new ComponentFactory(1);
        BindingDefinition iconResolverBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(EmptyState.class), null, iconResolverFactory, 1);
        session.register(new SingletonFactory(iconResolverBinding));
        ComponentFactory iconShapeProviderFactory = new ComponentFactory(2);
        BindingDefinition iconShapeProviderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, iconShapeProviderFactory, 1);
        session.register(new SingletonFactory(iconShapeProviderBinding));
        ComponentFactory colorExtractorFactory = new ComponentFactory(3);
        BindingDefinition colorExtractorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchComponents.class), null, colorExtractorFactory, 1);
        session.register(new SingletonFactory(colorExtractorBinding));
        ComponentFactory thumbnailCacheFactory = new ComponentFactory(4);
        BindingDefinition thumbnailCacheBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, thumbnailCacheFactory, 1);
        session.register(new SingletonFactory(thumbnailCacheBinding));
        ComponentFactory textStylerFactory = new ComponentFactory(5);
        BindingDefinition textStylerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ProviderBundle.class), null, textStylerFactory, 1);
        session.register(new SingletonFactory(textStylerBinding));
        ComponentFactory rendererFactory = new ComponentFactory(6);
        BindingDefinition rendererBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Renderer.class), null, rendererFactory, 1);
        session.register(new SingletonFactory(rendererBinding));
        ComponentFactory viewBuilderFactory = new ComponentFactory(7);
        // Registered under MarkerPresenter, with ComponentFactory(7) as its provider.
        BindingDefinition viewBuilderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(MarkerPresenter.class), null, viewBuilderFactory, 1);
        session.register(new SingletonFactory(viewBuilderBinding));
        ComponentFactory serviceContainer2Factory = new ComponentFactory(8);
        BindingDefinition serviceContainer2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ServiceContainer2.class), null, serviceContainer2Factory, 1);
        session.register(new SingletonFactory(serviceContainer2Binding));
        // Index 9 is keyed by StartupConfig and 11 just below by SetupFlow. The run jumps from 9
        // to 11 because ComponentFactory(10) is registered alone near the end of the method.
        ComponentFactory scrollTrackerFactory = new ComponentFactory(9);
        BindingDefinition scrollTrackerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(StartupConfig.class), null, scrollTrackerFactory, 1);
        session.register(new SingletonFactory(scrollTrackerBinding));
        ComponentFactory insetsTrackerFactory = new ComponentFactory(11);
        BindingDefinition insetsTrackerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SetupFlow.class), null, insetsTrackerFactory, 1);
        session.register(new SingletonFactory(insetsTrackerBinding));
        ComponentFactory configHolder4Factory = new ComponentFactory(13);
        BindingDefinition configHolder4Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ConfigHolder4.class), null, configHolder4Factory, 1);
        session.register(new SingletonFactory(configHolder4Binding));
        ComponentFactory pageIndicatorFactory = new ComponentFactory(14);
        // Registered under LauncherBundle with ComponentFactory(14); a few entries on, 16 is keyed
        // by HelpScreenDependencies and 18 by HomeComponents.
        BindingDefinition pageIndicatorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LauncherBundle.class), null, pageIndicatorFactory, 1);
        session.register(new SingletonFactory(pageIndicatorBinding));
        ComponentFactory itemFactoryFactory = new ComponentFactory(15);
        BindingDefinition itemFactoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, itemFactoryFactory, 1);
        session.register(new SingletonFactory(itemFactoryBinding));
        ComponentFactory layoutSpecFactory = new ComponentFactory(16);
        BindingDefinition layoutSpecBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HelpScreenDependencies.class), null, layoutSpecFactory, 1);
        session.register(new SingletonFactory(layoutSpecBinding));
        ComponentFactory prefsOwnerFactory = new ComponentFactory(17);
        BindingDefinition prefsOwnerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PrefsOwner.class), null, prefsOwnerFactory, 1);
        session.register(new SingletonFactory(prefsOwnerBinding));
        ComponentFactory sortOrderFactory = new ComponentFactory(18);
        BindingDefinition sortOrderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomeComponents.class), null, sortOrderFactory, 1);
        session.register(new SingletonFactory(sortOrderBinding));
        // Index 31 is registered between 18 and 19, so registration order does not follow index
        // order. Finding an index no ComponentFactory uses means checking every block, not just
        // the last number seen.
        ComponentFactory fabDependenciesFactory = new ComponentFactory(31);
        BindingDefinition fabDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FabDependencies.class), null, fabDependenciesFactory, 1);
        session.register(new SingletonFactory(fabDependenciesBinding));
        ComponentFactory categoryStoreFactory = new ComponentFactory(19);
        BindingDefinition categoryStoreBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(CategoryStore.class), null, categoryStoreFactory, 1);
        session.register(new SingletonFactory(categoryStoreBinding));
        ComponentFactory iconThemeFactory = new ComponentFactory(20);
        BindingDefinition iconThemeBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconTheme.class), null, iconThemeFactory, 1);
        session.register(new SingletonFactory(iconThemeBinding));
        ComponentFactory hiddenAppsStoreFactory = new ComponentFactory(22);
        // Registered under ScreenSource with ComponentFactory(22); 21 and 24 were used in the
        // early cluster, so this run goes 20, 22, 23, 25.
        BindingDefinition hiddenAppsStoreBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ScreenSource.class), null, hiddenAppsStoreFactory, 1);
        session.register(new SingletonFactory(hiddenAppsStoreBinding));
        ComponentFactory labelDecoderFactory = new ComponentFactory(23);
        BindingDefinition labelDecoderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LabelDecoder.class), null, labelDecoderFactory, 1);
        session.register(new SingletonFactory(labelDecoderBinding));
        ComponentFactory usageTrackerFactory = new ComponentFactory(25);
        // Registered under SaveSystemBinding with ComponentFactory(25); the next two keys are
        // LookPageDependencies with 26 and BadgeCounter with 27.
        BindingDefinition usageTrackerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SaveSystemBinding.class), null, usageTrackerFactory, 1);
        session.register(new SingletonFactory(usageTrackerBinding));
        ComponentFactory eventRelayFactory = new ComponentFactory(26);
        BindingDefinition eventRelayBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LookPageDependencies.class), null, eventRelayFactory, 1);
        session.register(new SingletonFactory(eventRelayBinding));
        ComponentFactory badgeCounterFactory = new ComponentFactory(27);
        BindingDefinition badgeCounterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(BadgeCounter.class), null, badgeCounterFactory, 1);
        session.register(new SingletonFactory(badgeCounterBinding));
        ComponentFactory backupCoordinatorFactory = new ComponentFactory(28);
        // Registered under PreferenceStore2 with ComponentFactory(28). After it the run continues
        // at 30, with 29 held for the last entry of the block.
        BindingDefinition backupCoordinatorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PreferenceStore2.class), null, backupCoordinatorFactory, 1);
        session.register(new SingletonFactory(backupCoordinatorBinding));
        // Indices 30 and 32 to 35 follow, with 31 already used between 18 and 19.
        ComponentFactory purchaseViewModelDependenciesFactory = new ComponentFactory(30);
        BindingDefinition purchaseViewModelDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PurchaseViewModelDependencies.class), null, purchaseViewModelDependenciesFactory, 1);
        session.register(new SingletonFactory(purchaseViewModelDependenciesBinding));
        ComponentFactory pricingOverviewLoaderFactory = new ComponentFactory(32);
        BindingDefinition pricingOverviewLoaderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PricingOverviewLoader.class), null, pricingOverviewLoaderFactory, 1);
        session.register(new SingletonFactory(pricingOverviewLoaderBinding));
        ComponentFactory forceSignOutModelFactory = new ComponentFactory(33);
        BindingDefinition forceSignOutModelBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ForceSignOutModel.class), null, forceSignOutModelFactory, 1);
        session.register(new SingletonFactory(forceSignOutModelBinding));
        ComponentFactory updatePromptModelFactory = new ComponentFactory(34);
        BindingDefinition updatePromptModelBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UpdatePromptModel.class), null, updatePromptModelFactory, 1);
        session.register(new SingletonFactory(updatePromptModelBinding));
        ComponentFactory proUserPropertySyncFactory = new ComponentFactory(35);
        BindingDefinition proUserPropertySyncBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ProUserPropertySync.class), null, proUserPropertySyncFactory, 1);
        session.register(new SingletonFactory(proUserPropertySyncBinding));
        // Registered under WidgetFactory with ComponentFactory(29), placed after 35. At this point
        // every ComponentFactory index from 0 to 35 except 10 has been registered.
        ComponentFactory restoreCoordinatorFactory = new ComponentFactory(29);
        BindingDefinition restoreCoordinatorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WidgetFactory.class), null, restoreCoordinatorFactory, 1);
        session.register(new SingletonFactory(restoreCoordinatorBinding));
        // The ObjectProvider entries cover 0 to 44. Indices 6 and 18 are registered near the top,
        // and 2, 13 and 24 near the end.
        ObjectProvider screenDependenciesFactory = new ObjectProvider(0);
        // In the whole method the ObjectProvider indices are 0 to 62 except 14, 62 bindings in
        // all. After 6 and 18 at the top, this block adds 0 and 1, then 30 to 47 in nested form,
        // then a run from 3 to 29.
        BindingDefinition screenDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, screenDependenciesFactory, 1);
        session.register(new SingletonFactory(screenDependenciesBinding));
        ObjectProvider preferenceStoreFactory = new ObjectProvider(1);
        // Registered under PreferenceStore with ObjectProvider(1).
        BindingDefinition preferenceStoreBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, preferenceStoreFactory, 1);
        session.register(new SingletonFactory(preferenceStoreBinding));
        // These eighteen calls do the same three steps written as one nested expression,
        // ObjectProvider 30 to 47 in order. The nesting changes nothing: each still builds its own
        // provider, definition and SingletonFactory. CoroutineScope is the kotlinx.coroutines
        // interface, so this entry keys a library type rather than one declared in this package.
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, new ObjectProvider(30), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(ServiceHost.class), null, new ObjectProvider(31), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(ScrimHolder.class), null, new ObjectProvider(32), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(NewYearTipProvider.class), null, new ObjectProvider(33), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(ItemInfoThemedIconCache.class), null, new ObjectProvider(34), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(GestureHolder.class), null, new ObjectProvider(35), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(LaunchTracker.class), null, new ObjectProvider(36), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutPreviewDependencies.class), null, new ObjectProvider(37), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(Organization.class), null, new ObjectProvider(38), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(RatingPromptFetcher.class), null, new ObjectProvider(39), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(NavigationHost.class), null, new ObjectProvider(40), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(FontDependency.class), null, new ObjectProvider(41), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(WarmupComponent.class), null, new ObjectProvider(42), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(Diagnostics.class), null, new ObjectProvider(43), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(TimeSource.class), null, new ObjectProvider(44), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(SyncDependencies.class), null, new ObjectProvider(45), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(SplashDependency.class), null, new ObjectProvider(46), 1)));
        // StateSink takes 47, the highest index in the nested run; the loops at the end of the
        // method continue from 48.
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(StateSink.class), null, new ObjectProvider(47), 1)));
        // Back to the longhand form: ObjectProvider 3 up to 29, skipping 6 and 18 from the top of
        // the method, 13 and 24, and 14, which no ObjectProvider in the method takes.
        ObjectProvider shortcutRepositoryFactory = new ObjectProvider(3);
        BindingDefinition shortcutRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, shortcutRepositoryFactory, 1);
        session.register(new SingletonFactory(shortcutRepositoryBinding));
        ObjectProvider folderRepositoryFactory = new ObjectProvider(4);
        BindingDefinition folderRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FolderRepository.class), null, folderRepositoryFactory, 1);
        session.register(new SingletonFactory(folderRepositoryBinding));
        ObjectProvider widgetRepositoryFactory = new ObjectProvider(5);
        BindingDefinition widgetRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, widgetRepositoryFactory, 1);
        session.register(new SingletonFactory(widgetRepositoryBinding));
        ObjectProvider notificationRepositoryFactory = new ObjectProvider(7);
        BindingDefinition notificationRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, notificationRepositoryFactory, 1);
        session.register(new SingletonFactory(notificationRepositoryBinding));
        ObjectProvider shortcutStateFactory = new ObjectProvider(8);
        BindingDefinition shortcutStateBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutState.class), null, shortcutStateFactory, 1);
        session.register(new SingletonFactory(shortcutStateBinding));
        ObjectProvider searchRepositoryFactory = new ObjectProvider(9);
        BindingDefinition searchRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, searchRepositoryFactory, 1);
        session.register(new SingletonFactory(searchRepositoryBinding));
        ObjectProvider themeRepositoryFactory = new ObjectProvider(10);
        BindingDefinition themeRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ThemeRepository.class), null, themeRepositoryFactory, 1);
        session.register(new SingletonFactory(themeRepositoryBinding));
        ObjectProvider archiveFactory = new ObjectProvider(11);
        BindingDefinition archiveBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Archive.class), null, archiveFactory, 1);
        session.register(new SingletonFactory(archiveBinding));
        ObjectProvider contextConfigFactory = new ObjectProvider(12);
        BindingDefinition contextConfigBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ContextConfig.class), null, contextConfigFactory, 1);
        session.register(new SingletonFactory(contextConfigBinding));
        // The factory SurveyActionDispatcher binds the same key with, so either binding builds it.
        ActionRouter iconPackRepositoryFactory = new ActionRouter(25);
        // ActionRouter appears only here, with index 25. It sits between ObjectProvider 12 and 15
        // in this run, so IconPackRepository is served by a different provider class from its
        // neighbours.
        BindingDefinition iconPackRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, iconPackRepositoryFactory, 1);
        session.register(new SingletonFactory(iconPackRepositoryBinding));
        ObjectProvider fontRepositoryFactory = new ObjectProvider(15);
        BindingDefinition fontRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FontRepository.class), null, fontRepositoryFactory, 1);
        session.register(new SingletonFactory(fontRepositoryBinding));
        ObjectProvider wallpaperRepositoryFactory = new ObjectProvider(16);
        BindingDefinition wallpaperRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WallpaperRepository.class), null, wallpaperRepositoryFactory, 1);
        session.register(new SingletonFactory(wallpaperRepositoryBinding));
        ObjectProvider gestureRepositoryFactory = new ObjectProvider(17);
        BindingDefinition gestureRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(GestureRepository.class), null, gestureRepositoryFactory, 1);
        session.register(new SingletonFactory(gestureRepositoryBinding));
        ObjectProvider dockRepositoryFactory = new ObjectProvider(19);
        BindingDefinition dockRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DockRepository.class), null, dockRepositoryFactory, 1);
        session.register(new SingletonFactory(dockRepositoryBinding));
        ObjectProvider historyRepositoryFactory = new ObjectProvider(20);
        BindingDefinition historyRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, historyRepositoryFactory, 1);
        session.register(new SingletonFactory(historyRepositoryBinding));
        ObjectProvider badgeRepositoryFactory = new ObjectProvider(21);
        BindingDefinition badgeRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(BadgeRepository.class), null, badgeRepositoryFactory, 1);
        session.register(new SingletonFactory(badgeRepositoryBinding));
        ObjectProvider iconPackDependenciesFactory = new ObjectProvider(22);
        BindingDefinition iconPackDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconPackDependencies.class), null, iconPackDependenciesFactory, 1);
        session.register(new SingletonFactory(iconPackDependenciesBinding));
        ObjectProvider layoutRepositoryFactory = new ObjectProvider(23);
        BindingDefinition layoutRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LayoutRepository.class), null, layoutRepositoryFactory, 1);
        session.register(new SingletonFactory(layoutRepositoryBinding));
        ObjectProvider categoryRepositoryFactory = new ObjectProvider(25);
        BindingDefinition categoryRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, categoryRepositoryFactory, 1);
        session.register(new SingletonFactory(categoryRepositoryBinding));
        ObjectProvider queueFactory = new ObjectProvider(26);
        BindingDefinition queueBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, queueFactory, 1);
        session.register(new SingletonFactory(queueBinding));
        ObjectProvider sourceHolderFactory = new ObjectProvider(27);
        BindingDefinition sourceHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SourceHolder.class), null, sourceHolderFactory, 1);
        session.register(new SingletonFactory(sourceHolderBinding));
        ObjectProvider launcherFactory = new ObjectProvider(28);
        BindingDefinition launcherBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Launcher.class), null, launcherFactory, 1);
        session.register(new SingletonFactory(launcherBinding));
        ObjectProvider purchaseRepositoryFactory = new ObjectProvider(29);
        BindingDefinition purchaseRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, purchaseRepositoryFactory, 1);
        session.register(new SingletonFactory(purchaseRepositoryBinding));
        // ControllerProvider 6, 17 and 28 form a small block apart from the main ascending run.
        // The 28 entry is registered under AppIndex, not the type its local's name suggests.
        ControllerProvider shortcutControllerFactory = new ControllerProvider(6);
        BindingDefinition shortcutControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutController.class), null, shortcutControllerFactory, 1);
        session.register(new SingletonFactory(shortcutControllerBinding));
        ControllerProvider notificationStoreContextFactory = new ControllerProvider(17);
        BindingDefinition notificationStoreContextBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(NotificationStoreContext.class), null, notificationStoreContextFactory, 1);
        session.register(new SingletonFactory(notificationStoreContextBinding));
        ControllerProvider settingsControllerFactory = new ControllerProvider(28);
        BindingDefinition settingsControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppIndex.class), null, settingsControllerFactory, 1);
        session.register(new SingletonFactory(settingsControllerBinding));
        // DependencyProvider 9 and 20 fill two of the gaps left by the first DependencyProvider
        // block, bringing the DependencyProvider total to 11.
        DependencyProvider maintenanceComponentsFactory = new DependencyProvider(9);
        BindingDefinition maintenanceComponentsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(MaintenanceComponents.class), null, maintenanceComponentsFactory, 1);
        session.register(new SingletonFactory(maintenanceComponentsBinding));
        DependencyProvider migrationRunnerFactory = new DependencyProvider(20);
        BindingDefinition migrationRunnerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(MigrationRunner.class), null, migrationRunnerFactory, 1);
        session.register(new SingletonFactory(migrationRunnerBinding));
        // ServiceFactory2 1, 12 and 23 complete the 0-to-29 set, 30 bindings. Their keys are
        // ActivityBundle, ApplicationInitializer and AdvancedSettingsScreen, whatever the locals
        // are called.
        ServiceFactory2 onboardingPresenterFactory = new ServiceFactory2(1);
        BindingDefinition onboardingPresenterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ActivityBundle.class), null, onboardingPresenterFactory, 1);
        session.register(new SingletonFactory(onboardingPresenterBinding));
        ServiceFactory2 applicationInitializerFactory = new ServiceFactory2(12);
        BindingDefinition applicationInitializerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ApplicationInitializer.class), null, applicationInitializerFactory, 1);
        session.register(new SingletonFactory(applicationInitializerBinding));
        ServiceFactory2 workspaceScreenFactory = new ServiceFactory2(23);
        BindingDefinition workspaceScreenBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AdvancedSettingsScreen.class), null, workspaceScreenFactory, 1);
        session.register(new SingletonFactory(workspaceScreenBinding));
        // ServiceFactory3(4), keyed by ListHolder, is the fifth and last ServiceFactory3 binding.
        ServiceFactory3 sourceDataFactory = new ServiceFactory3(4);
        BindingDefinition sourceDataBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ListHolder.class), null, sourceDataFactory, 1);
        session.register(new SingletonFactory(sourceDataBinding));
        // ComponentFactory(10) for TripleHolder is the last missing ComponentFactory index, which
        // makes the 0-to-35 set complete at 36 bindings.
        ComponentFactory tripleHolderFactory = new ComponentFactory(10);
        BindingDefinition tripleHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(TripleHolder.class), null, tripleHolderFactory, 1);
        session.register(new SingletonFactory(tripleHolderBinding));
        // DeepLinkDependenciesFactory and SearchPanelControllerFactory below are the only
        // providers here built without an index argument, and each is used for exactly one key.
        DeepLinkDependenciesFactory deepLinkDependenciesFactory = new DeepLinkDependenciesFactory();
        BindingDefinition deepLinkDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DeepLinkDependencies.class), null, deepLinkDependenciesFactory, 1);
        session.register(new SingletonFactory(deepLinkDependenciesBinding));
        SearchPanelControllerFactory searchPanelControllerFactory = new SearchPanelControllerFactory();
        BindingDefinition searchPanelControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchPanelController.class), null, searchPanelControllerFactory, 1);
        session.register(new SingletonFactory(searchPanelControllerBinding));
        // With these three, the ObjectProvider bindings cover 0 to 47 except 14. Indices 48 to 62
        // come from the loops and single registrations at the end of the method.
        ObjectProvider widgetFactory = new ObjectProvider(2);
        BindingDefinition widgetBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Widget.class), null, widgetFactory, 1);
        session.register(new SingletonFactory(widgetBinding));
        ObjectProvider searchDependenciesFactory = new ObjectProvider(13);
        BindingDefinition searchDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchDependencies.class), null, searchDependenciesFactory, 1);
        session.register(new SingletonFactory(searchDependenciesBinding));
        ObjectProvider searchProviderFactory = new ObjectProvider(24);
        BindingDefinition searchProviderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, searchProviderFactory, 1);
        session.register(new SingletonFactory(searchProviderBinding));
        // The main ControllerProvider run: 1 up to 29, skipping 6, 9, 17, 21 and 28, which are
        // registered earlier. Its 24 bindings complete the set of 30.
        ControllerProvider navigationFactory = new ControllerProvider(1);
        BindingDefinition navigationBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Navigation.class), null, navigationFactory, 1);
        session.register(new SingletonFactory(navigationBinding));
        ControllerProvider appListControllerFactory = new ControllerProvider(2);
        BindingDefinition appListControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppListController.class), null, appListControllerFactory, 1);
        session.register(new SingletonFactory(appListControllerBinding));
        ControllerProvider controllerFactory = new ControllerProvider(3);
        BindingDefinition controllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Controller.class), null, controllerFactory, 1);
        session.register(new SingletonFactory(controllerBinding));
        ControllerProvider folderControllerFactory = new ControllerProvider(4);
        BindingDefinition folderControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FolderController.class), null, folderControllerFactory, 1);
        session.register(new SingletonFactory(folderControllerBinding));
        ControllerProvider iconControllerFactory = new ControllerProvider(5);
        BindingDefinition iconControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconController.class), null, iconControllerFactory, 1);
        session.register(new SingletonFactory(iconControllerBinding));
        ControllerProvider valuePair2Factory = new ControllerProvider(7);
        BindingDefinition valuePair2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ValuePair2.class), null, valuePair2Factory, 1);
        session.register(new SingletonFactory(valuePair2Binding));
        ControllerProvider pageAdapterFactory = new ControllerProvider(8);
        BindingDefinition pageAdapterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PageAdapter.class), null, pageAdapterFactory, 1);
        session.register(new SingletonFactory(pageAdapterBinding));
        ControllerProvider themeLoaderFactory = new ControllerProvider(10);
        BindingDefinition themeLoaderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ThemeLoader.class), null, themeLoaderFactory, 1);
        session.register(new SingletonFactory(themeLoaderBinding));
        ControllerProvider wallpaperControllerFactory = new ControllerProvider(11);
        BindingDefinition wallpaperControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WallpaperController.class), null, wallpaperControllerFactory, 1);
        session.register(new SingletonFactory(wallpaperControllerBinding));
        ControllerProvider dockControllerFactory = new ControllerProvider(12);
        BindingDefinition dockControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DockController.class), null, dockControllerFactory, 1);
        session.register(new SingletonFactory(dockControllerBinding));
        ControllerProvider session2Factory = new ControllerProvider(13);
        BindingDefinition session2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Session2.class), null, session2Factory, 1);
        session.register(new SingletonFactory(session2Binding));
        ControllerProvider analyticsHubFactory = new ControllerProvider(14);
        BindingDefinition analyticsHubBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AnalyticsHub.class), null, analyticsHubFactory, 1);
        session.register(new SingletonFactory(analyticsHubBinding));
        ControllerProvider launcher2Factory = new ControllerProvider(15);
        BindingDefinition launcher2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Launcher2.class), null, launcher2Factory, 1);
        session.register(new SingletonFactory(launcher2Binding));
        ControllerProvider drawerControllerFactory = new ControllerProvider(16);
        // Registered under AppActionsController with ControllerProvider(16); 18, three entries
        // down, is registered under RefreshFailedModel.
        BindingDefinition drawerControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppActionsController.class), null, drawerControllerFactory, 1);
        session.register(new SingletonFactory(drawerControllerBinding));
        ControllerProvider widgetControllerFactory = new ControllerProvider(18);
        BindingDefinition widgetControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(RefreshFailedModel.class), null, widgetControllerFactory, 1);
        session.register(new SingletonFactory(widgetControllerBinding));
        ControllerProvider holder3Factory = new ControllerProvider(19);
        BindingDefinition holder3Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Holder3.class), null, holder3Factory, 1);
        session.register(new SingletonFactory(holder3Binding));
        ControllerProvider themeControllerFactory = new ControllerProvider(20);
        BindingDefinition themeControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ThemeController.class), null, themeControllerFactory, 1);
        session.register(new SingletonFactory(themeControllerBinding));
        ControllerProvider homeStateControllerFactory = new ControllerProvider(22);
        BindingDefinition homeStateControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HomeStateController.class), null, homeStateControllerFactory, 1);
        session.register(new SingletonFactory(homeStateControllerBinding));
        ControllerProvider appComponentsFactory = new ControllerProvider(23);
        BindingDefinition appComponentsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppComponents.class), null, appComponentsFactory, 1);
        session.register(new SingletonFactory(appComponentsBinding));
        ControllerProvider badgeControllerFactory = new ControllerProvider(24);
        BindingDefinition badgeControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(BadgeController.class), null, badgeControllerFactory, 1);
        session.register(new SingletonFactory(badgeControllerBinding));
        ControllerProvider historyControllerFactory = new ControllerProvider(25);
        BindingDefinition historyControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HistoryController.class), null, historyControllerFactory, 1);
        session.register(new SingletonFactory(historyControllerBinding));
        ControllerProvider valuePairFactory = new ControllerProvider(26);
        BindingDefinition valuePairBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ValuePair.class), null, valuePairFactory, 1);
        session.register(new SingletonFactory(valuePairBinding));
        ControllerProvider importControllerFactory = new ControllerProvider(27);
        BindingDefinition importControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ImportController.class), null, importControllerFactory, 1);
        session.register(new SingletonFactory(importControllerBinding));
        ControllerProvider appComponents3Factory = new ControllerProvider(29);
        BindingDefinition appComponents3Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppComponents3.class), null, appComponents3Factory, 1);
        session.register(new SingletonFactory(appComponents3Binding));
        // This DependencyProvider block takes 0 to 8 except 3, then 10 to 12, then 30 to 36, 18
        // bindings. With the 11 registered earlier that gives 29 of the 37.
        DependencyProvider startupTasksFactory = new DependencyProvider(0);
        BindingDefinition startupTasksBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(StartupTasks.class), null, startupTasksFactory, 1);
        session.register(new SingletonFactory(startupTasksBinding));
        DependencyProvider permissionGateFactory = new DependencyProvider(1);
        BindingDefinition permissionGateBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PermissionGate.class), null, permissionGateFactory, 1);
        session.register(new SingletonFactory(permissionGateBinding));
        DependencyProvider serviceFactory4Factory = new DependencyProvider(2);
        BindingDefinition serviceFactory4Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ServiceFactory4.class), null, serviceFactory4Factory, 1);
        session.register(new SingletonFactory(serviceFactory4Binding));
        DependencyProvider purchaseDependenciesFactory = new DependencyProvider(4);
        BindingDefinition purchaseDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PurchaseDependencies.class), null, purchaseDependenciesFactory, 1);
        session.register(new SingletonFactory(purchaseDependenciesBinding));
        DependencyProvider packageResolverFactory = new DependencyProvider(5);
        BindingDefinition packageResolverBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PackageResolver.class), null, packageResolverFactory, 1);
        session.register(new SingletonFactory(packageResolverBinding));
        DependencyProvider localeProviderFactory = new DependencyProvider(6);
        BindingDefinition localeProviderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, localeProviderFactory, 1);
        session.register(new SingletonFactory(localeProviderBinding));
        DependencyProvider componentBundleFactory = new DependencyProvider(7);
        BindingDefinition componentBundleBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ComponentBundle.class), null, componentBundleFactory, 1);
        session.register(new SingletonFactory(componentBundleBinding));
        DependencyProvider configHolderFactory = new DependencyProvider(8);
        BindingDefinition configHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, configHolderFactory, 1);
        session.register(new SingletonFactory(configHolderBinding));
        DependencyProvider valueHolder3Factory = new DependencyProvider(10);
        BindingDefinition valueHolder3Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ValueHolder3.class), null, valueHolder3Factory, 1);
        session.register(new SingletonFactory(valueHolder3Binding));
        DependencyProvider timeProviderFactory = new DependencyProvider(11);
        BindingDefinition timeProviderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, timeProviderFactory, 1);
        session.register(new SingletonFactory(timeProviderBinding));
        DependencyProvider featureFlagsFactory = new DependencyProvider(12);
        BindingDefinition featureFlagsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, featureFlagsFactory, 1);
        session.register(new SingletonFactory(featureFlagsBinding));
        // Indices 30 to 34 continue above 29, the highest index in the first DependencyProvider
        // block.
        DependencyProvider mediaSessionMonitorFactory = new DependencyProvider(30);
        BindingDefinition mediaSessionMonitorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(MediaSessionMonitor.class), null, mediaSessionMonitorFactory, 1);
        session.register(new SingletonFactory(mediaSessionMonitorBinding));
        DependencyProvider badgeManagerFactory = new DependencyProvider(31);
        BindingDefinition badgeManagerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(BadgeManager.class), null, badgeManagerFactory, 1);
        session.register(new SingletonFactory(badgeManagerBinding));
        DependencyProvider profileHolderFactory = new DependencyProvider(32);
        BindingDefinition profileHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, profileHolderFactory, 1);
        session.register(new SingletonFactory(profileHolderBinding));
        DependencyProvider termsDependenciesFactory = new DependencyProvider(33);
        BindingDefinition termsDependenciesBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(TermsDependencies.class), null, termsDependenciesFactory, 1);
        session.register(new SingletonFactory(termsDependenciesBinding));
        DependencyProvider itemStateHolderFactory = new DependencyProvider(34);
        BindingDefinition itemStateHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ItemStateHolder.class), null, itemStateHolderFactory, 1);
        session.register(new SingletonFactory(itemStateHolderBinding));
        // Nested form for DependencyProvider 35 and 36, the two highest DependencyProvider indices
        // in the method.
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(LifecycleHolder.class), null, new DependencyProvider(35), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(DispatcherSet.class), null, new DependencyProvider(36), 1)));
        // ComponentFactory2 appears only in these two entries, with indices 3 and 4; no other
        // ComponentFactory2 index is registered in this method.
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(FeatureRegistry.class), null, new ComponentFactory2(3), 1)));
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(FeatureUserPropertyUpdater.class), null, new ComponentFactory2(4), 1)));
        // The last DependencyProvider block: 13, 14, 16 to 19, 21 and 22. With the earlier blocks
        // this gives each of 0 to 36 exactly once, 37 bindings.
        DependencyProvider exporterFactory = new DependencyProvider(13);
        BindingDefinition exporterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Exporter.class), null, exporterFactory, 1);
        session.register(new SingletonFactory(exporterBinding));
        DependencyProvider settingsStore2Factory = new DependencyProvider(14);
        BindingDefinition settingsStore2Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SettingsStore2.class), null, settingsStore2Factory, 1);
        session.register(new SingletonFactory(settingsStore2Binding));
        DependencyProvider valueHolderFactory = new DependencyProvider(16);
        BindingDefinition valueHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, valueHolderFactory, 1);
        session.register(new SingletonFactory(valueHolderBinding));
        DependencyProvider appIdentifierFactory = new DependencyProvider(17);
        BindingDefinition appIdentifierBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppIdentifier.class), null, appIdentifierFactory, 1);
        session.register(new SingletonFactory(appIdentifierBinding));
        DependencyProvider appVersionFactory = new DependencyProvider(18);
        BindingDefinition appVersionBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppVersion.class), null, appVersionFactory, 1);
        session.register(new SingletonFactory(appVersionBinding));
        DependencyProvider dispatcherFactory = new DependencyProvider(19);
        // Registered under ActionDispatcher with DependencyProvider(19).
        BindingDefinition dispatcherBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, dispatcherFactory, 1);
        session.register(new SingletonFactory(dispatcherBinding));
        DependencyProvider appInfoDataFactory = new DependencyProvider(21);
        BindingDefinition appInfoDataBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppInfoData.class), null, appInfoDataFactory, 1);
        session.register(new SingletonFactory(appInfoDataBinding));
        DependencyProvider newYearConfigFactory = new DependencyProvider(22);
        BindingDefinition newYearConfigBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(NewYearConfig.class), null, newYearConfigFactory, 1);
        session.register(new SingletonFactory(newYearConfigBinding));
        // Keys resolved for constructors that keep them unread, which nothing else registers.
        Class<?>[] unreadKeys = {RefTarget.class, PlaceholderThreeSettings.class, PlaceholderThreeSource.class, PlaceholderThreeStore.class, PrimaryComponent.class, SecondaryComponent.class, TertiaryComponent.class, QuaternaryComponent.class, QuinaryComponent.class, LocaleInfo.class, AppKey.class};
        // Each key's index is 48 plus its position in unreadKeys, so array order decides which
        // ObjectProvider a class gets: RefTarget at position 0 gets 48, LocaleInfo at 9 gets 57,
        // and AppKey at 10 gets 58. Inserting a class anywhere but the end moves every later class
        // to a new index.
        for (int i = 0; i < unreadKeys.length; i++) {
            // Same three steps as the longhand entries, in nested form. Each iteration builds a
            // fresh provider, definition and SingletonFactory.
            session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(unreadKeys[i]), null, new ObjectProvider(48 + i), 1)));
        }
        // EventBatcher's 59 is exactly 48 plus the 11 entries in unreadKeys. If unreadKeys gains a
        // twelfth class, that class would also get ObjectProvider(59), the first repeated
        // ObjectProvider index in the method.
        session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(EventBatcher.class), null, new ObjectProvider(59), 1)));
        // The same position-based scheme, starting from 60: LicenseHolder gets 60,
        // AccountErrorModel 61 and RetryModel 62, the highest ObjectProvider index in the method.
        Class<?>[] purchaseOverlayModels = {LicenseHolder.class, AccountErrorModel.class, RetryModel.class};
        for (int i = 0; i < purchaseOverlayModels.length; i++) {
            // The loop counter again sets the index. A fourth class in the array would get 63,
            // which no other binding in this method uses.
            session.register(new SingletonFactory(new BindingDefinition(Reflection.getOrCreateKotlinClass(purchaseOverlayModels[i]), null, new ObjectProvider(60 + i), 1)));
        }
    }
}
