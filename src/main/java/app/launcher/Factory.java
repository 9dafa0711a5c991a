/*
 * Builds launcher objects for a Koin dependency scope. Each Factory instance is tied to one
 * product by the integer kind it is given at construction, and one class covers thirty products.
 * When invoke runs, it treats its first argument as the Koin Scope and looks up each constructor
 * dependency of the chosen product by its Kotlin class. It casts each result and passes them by
 * position to that product's constructor. Some products (Navigation, Controller, Session2,
 * Launcher2) are also dependencies of other branches, so resolving one case can run another case
 * first, depending on how the scope registers those types. The only state is kind, which never
 * changes after construction.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.ClockFontListLoader;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;

/**
 * Implements the two-argument invoke of SuspendFunction. Every call reaches exactly one `new`
 * expression, so each call returns a newly constructed product, typed only as Object; a caller has
 * to know from kind which class it will get back.
 */
public class Factory implements SuspendFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each pick a specific product, and any other
     * value, negative or above 28, falls to the default branch. Because the field is final, an
     * instance keeps the same product for its whole life and holds no other state that calls could
     * share.
     */
    public final int kind;

    /**
     * The kind is stored without any range check. A value outside 0 to 28 is not rejected here;
     * instead, every later invoke silently yields the default product, AppComponents3.
     */
    public Factory(int kind) {
        this.kind = kind;
    }

    /**
     * Expects parameterObject to be a Koin Scope and parameterObject2 to be an InjectionContext.
     * Both are cast at the top of every branch, so an argument of the wrong type throws
     * ClassCastException before any lookup is made. A null Scope passes its cast but throws
     * NullPointerException at the first get. Nothing is caught, so a failed lookup stops the build
     * and no partial object is returned.
     */
    @Override
    public final Object invoke(Object parameterObject, Object parameterObject2) {
        // Each branch repeats the same three steps for every dependency: wrap the Java class as a
        // KClass, ask the scope for it, then cast the erased Object back to the class. Lookups run
        // from top to bottom, so if one dependency cannot be built, the ones below it are never
        // requested.
        switch (kind) {
            // Builds HomeController from nine lookups. The constructor is positional, so its
            // argument list must keep this order: Marker10, Database, ItemCache,
            // AppsProviderHolder, Session2, IconPackManager, TimeProvider, SesameMarker,
            // SharedPreferences. To add a dependency, add one lookup block and one argument at the
            // matching position.
            case 0:
                Scope injector = (Scope) parameterObject;
                InjectionContext createContext = (InjectionContext) parameterObject2;

                
                // Reflection.getOrCreateKotlinClass turns the Java Class into the KClass form that
                // Koin's Scope.get takes as its key. A dependency is found only if the scope's
                // definitions declare it under exactly this class.
                KClass<Marker10> repositoryKey = Reflection.getOrCreateKotlinClass(Marker10.class);
                
                // Both the qualifier and the parameters are null, so the scope's unnamed
                // definition for Marker10 is used and no extra parameters are passed on. Whether
                // the same instance comes back on every call is set by that definition, not here.
                Object repositoryValue = injector.get(repositoryKey, null, null);
                // The cast target is the same class as the key, so this cast can only fail if the
                // scope returns an object of another type under that key.
                Marker10 repository = (Marker10) repositoryValue;

                
                KClass<Database> databaseKey = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object databaseValue = injector.get(databaseKey, null, null);
                Database database = (Database) databaseValue;

                
                KClass<ItemCache> appsIndexKey = Reflection.getOrCreateKotlinClass(ItemCache.class);
                
                Object appsIndexValue = injector.get(appsIndexKey, null, null);
                ItemCache appsIndex = (ItemCache) appsIndexValue;

                
                KClass<AppsProviderHolder> resolverKey = Reflection.getOrCreateKotlinClass(AppsProviderHolder.class);
                
                Object resolverValue = injector.get(resolverKey, null, null);
                AppsProviderHolder resolver = (AppsProviderHolder) resolverValue;

                
                // Session2 is the type that case 13 of this same class builds. If that case is
                // Session2's definition in the scope, this lookup runs it first, which in turn
                // resolves Context, SharedPreferences, Database, ExtraMarker, IconProvider and
                // Formatter.
                KClass<Session2> sessionRootKey = Reflection.getOrCreateKotlinClass(Session2.class);
                
                Object sessionRootValue = injector.get(sessionRootKey, null, null);
                Session2 sessionRoot = (Session2) sessionRootValue;

                
                // The local variable analytics holds the IconPackManager binding, and the
                // constructor receives it as the sixth argument.
                KClass<IconPackManager> analyticsKey = Reflection.getOrCreateKotlinClass(IconPackManager.class);
                
                Object analyticsValue = injector.get(analyticsKey, null, null);
                IconPackManager analytics = (IconPackManager) analyticsValue;

                
                KClass<TimeProvider> clockKey = Reflection.getOrCreateKotlinClass(TimeProvider.class);
                
                Object clockValue = injector.get(clockKey, null, null);
                TimeProvider clock = (TimeProvider) clockValue;

                
                KClass<SesameMarker> notificationsKey = Reflection.getOrCreateKotlinClass(SesameMarker.class);
                
                Object notificationsValue = injector.get(notificationsKey, null, null);
                SesameMarker notifications = (SesameMarker) notificationsValue;

                
                // SharedPreferences is looked up as a scope binding like any other class, so the
                // scope must provide one; cases 13, 19, 20, 22 and the default branch need it as
                // well.
                KClass<SharedPreferences> sharedPreferencesKey = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                
                Object sharedPreferencesValue = injector.get(sharedPreferencesKey, null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesValue;

                // Every dependency has been resolved by this point, so the HomeController is built
                // only after all nine lookups have succeeded.
                return new HomeController(repository, database, appsIndex, resolver, sessionRoot, analytics, clock, notifications, sharedPreferences);

            // Builds Navigation from eight lookups, ending with Controller. Case 2 asks for
            // Navigation in turn, which forms a possible chain: AppListController needs
            // Navigation, Navigation needs Controller, and Controller needs BadgeRenderer.
            case 1:
                Scope injector2 = (Scope) parameterObject;
                InjectionContext createContext2 = (InjectionContext) parameterObject2;

                
                // ThemeHolder3 is resolved first and passed first; case 20's ThemeController uses
                // the same key as its second dependency.
                KClass<ThemeHolder3> themeRootKey = Reflection.getOrCreateKotlinClass(ThemeHolder3.class);
                
                Object themeRootValue = injector2.get(themeRootKey, null, null);
                ThemeHolder3 themeRoot = (ThemeHolder3) themeRootValue;

                
                KClass<SesameMarker> notifications2Key = Reflection.getOrCreateKotlinClass(SesameMarker.class);
                
                Object notifications2Value = injector2.get(notifications2Key, null, null);
                SesameMarker notifications2 = (SesameMarker) notifications2Value;

                
                KClass<TimeProvider> clock2Key = Reflection.getOrCreateKotlinClass(TimeProvider.class);
                
                Object clock2Value = injector2.get(clock2Key, null, null);
                TimeProvider clock2 = (TimeProvider) clock2Value;

                
                // BadgeRenderer is requested here directly and again inside Controller's
                // construction in case 3. Both lookups use the same key, so both see the same
                // scope definition.
                KClass<BadgeRenderer> badgesKey = Reflection.getOrCreateKotlinClass(BadgeRenderer.class);
                
                Object badgesValue = injector2.get(badgesKey, null, null);
                BadgeRenderer badges = (BadgeRenderer) badgesValue;

                
                KClass<AnalyticsLogger> analytics2Key = Reflection.getOrCreateKotlinClass(AnalyticsLogger.class);
                
                Object analytics2Value = injector2.get(analytics2Key, null, null);
                AnalyticsLogger analytics2 = (AnalyticsLogger) analytics2Value;

                
                // The local variable toasts holds the ErrorHandler binding; the same key also
                // appears in cases 16, 18 and 22.
                KClass<ErrorHandler> toastsKey = Reflection.getOrCreateKotlinClass(ErrorHandler.class);
                
                Object toastsValue = injector2.get(toastsKey, null, null);
                ErrorHandler toasts = (ErrorHandler) toastsValue;

                
                KClass<AnimationEffect> outlineRootKey = Reflection.getOrCreateKotlinClass(AnimationEffect.class);
                
                Object outlineRootValue = injector2.get(outlineRootKey, null, null);
                AnimationEffect outlineRoot = (AnimationEffect) outlineRootValue;

                
                // Controller is the product of case 3, so resolving it here can build one from its
                // single BadgeRenderer before Navigation itself is constructed.
                KClass<Controller> foldersKey = Reflection.getOrCreateKotlinClass(Controller.class);
                
                Object foldersValue = injector2.get(foldersKey, null, null);
                Controller folders = (Controller) foldersValue;

                // Arguments follow the lookup order exactly: ThemeHolder3, SesameMarker,
                // TimeProvider, BadgeRenderer, AnalyticsLogger, ErrorHandler, AnimationEffect,
                // Controller.
                return new Navigation(themeRoot, notifications2, clock2, badges, analytics2, toasts, outlineRoot, folders);

            // Builds AppListController from seven lookups. Through cases 1 and 3, the Navigation
            // lookup here can pull in nine more types before the last four lookups of this branch
            // run.
            case 2:
                Scope injector3 = (Scope) parameterObject;
                InjectionContext createContext3 = (InjectionContext) parameterObject2;

                
                KClass<ThemedIconLoader> appIconLoaderKey = Reflection.getOrCreateKotlinClass(ThemedIconLoader.class);
                
                Object appIconLoaderValue = injector3.get(appIconLoaderKey, null, null);
                ThemedIconLoader appIconLoader = (ThemedIconLoader) appIconLoaderValue;

                
                KClass<Payload2> scopeKey = Reflection.getOrCreateKotlinClass(Payload2.class);
                
                Object scopeValue = injector3.get(scopeKey, null, null);
                Payload2 scope = (Payload2) scopeValue;

                
                // Navigation is the product of case 1. If that case is its definition, this single
                // call builds Navigation and everything it depends on.
                KClass<Navigation> tabBarKey = Reflection.getOrCreateKotlinClass(Navigation.class);
                
                Object tabBarValue = injector3.get(tabBarKey, null, null);
                Navigation tabBar = (Navigation) tabBarValue;

                
                KClass<SesameMarker> notifications3Key = Reflection.getOrCreateKotlinClass(SesameMarker.class);
                
                Object notifications3Value = injector3.get(notifications3Key, null, null);
                SesameMarker notifications3 = (SesameMarker) notifications3Value;

                
                KClass<IconPackManager> analytics3Key = Reflection.getOrCreateKotlinClass(IconPackManager.class);
                
                Object analytics3Value = injector3.get(analytics3Key, null, null);
                IconPackManager analytics3 = (IconPackManager) analytics3Value;

                
                KClass<Marker10> markerRepoKey = Reflection.getOrCreateKotlinClass(Marker10.class);
                
                Object markerRepoValue = injector3.get(markerRepoKey, null, null);
                Marker10 markerRepo = (Marker10) markerRepoValue;

                
                // CoroutineScope3 is resolved last and passed last. The same key is used by cases
                // 4, 6, 10, 17, 19, 27, 28 and the default branch, so all of them get whatever
                // this one binding provides.
                KClass<CoroutineScope3> appScopeKey = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object appScopeValue = injector3.get(appScopeKey, null, null);
                CoroutineScope3 appScope = (CoroutineScope3) appScopeValue;

                return new AppListController(appIconLoader, scope, tabBar, notifications3, analytics3, markerRepo, appScope);

            // The shortest build: Controller takes only the BadgeRenderer binding, and cases 1 and
            // 4 both pass it through the same key.
            case 3:
                Scope injector4 = (Scope) parameterObject;
                InjectionContext createContext4 = (InjectionContext) parameterObject2;

                
                KClass<BadgeRenderer> repository2Key = Reflection.getOrCreateKotlinClass(BadgeRenderer.class);
                
                Object repository2Value = injector4.get(repository2Key, null, null);
                BadgeRenderer repository2 = (BadgeRenderer) repository2Value;

                return new Controller(repository2);

            // Builds FolderController from nine lookups. Several of its keys (Marker10,
            // TimeProvider, BadgeRenderer, CoroutineScope3) are shared with other branches, so
            // changing one of those bindings affects all of those products together.
            case 4:
                Scope injector5 = (Scope) parameterObject;
                InjectionContext createContext5 = (InjectionContext) parameterObject2;

                
                KClass<Callbacks> themeStoreKey = Reflection.getOrCreateKotlinClass(Callbacks.class);
                
                Object themeStoreValue = injector5.get(themeStoreKey, null, null);
                Callbacks themeStore = (Callbacks) themeStoreValue;

                
                KClass<EventBus> scope2Key = Reflection.getOrCreateKotlinClass(EventBus.class);
                
                Object scope2Value = injector5.get(scope2Key, null, null);
                EventBus scope2 = (EventBus) scope2Value;

                
                KClass<TimeProvider> clock3Key = Reflection.getOrCreateKotlinClass(TimeProvider.class);
                
                Object clock3Value = injector5.get(clock3Key, null, null);
                TimeProvider clock3 = (TimeProvider) clock3Value;

                
                KClass<BadgeRenderer> badgeOverlayKey = Reflection.getOrCreateKotlinClass(BadgeRenderer.class);
                
                Object badgeOverlayValue = injector5.get(badgeOverlayKey, null, null);
                BadgeRenderer badgeOverlay = (BadgeRenderer) badgeOverlayValue;

                
                KClass<Marker10> rootKey = Reflection.getOrCreateKotlinClass(Marker10.class);
                
                Object rootValue = injector5.get(rootKey, null, null);
                Marker10 root = (Marker10) rootValue;

                
                KClass<SingleRefHolder> focusKey = Reflection.getOrCreateKotlinClass(SingleRefHolder.class);
                
                Object focusValue = injector5.get(focusKey, null, null);
                SingleRefHolder focus = (SingleRefHolder) focusValue;

                
                KClass<Widget> overlayKey = Reflection.getOrCreateKotlinClass(Widget.class);
                
                Object overlayValue = injector5.get(overlayKey, null, null);
                Widget overlay = (Widget) overlayValue;

                
                KClass<CoroutineScope3> repository3Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object repository3Value = injector5.get(repository3Key, null, null);
                CoroutineScope3 repository3 = (CoroutineScope3) repository3Value;

                
                // The lookup key is SettingsStore, but the next line casts the result to
                // RemoteSettings. The object bound to SettingsStore must therefore also be a
                // RemoteSettings, or that cast throws ClassCastException. Cases 19 and 25 depend
                // on the same pairing.
                KClass<SettingsStore> settingsStoreKey = Reflection.getOrCreateKotlinClass(SettingsStore.class);
                
                Object settingsStoreValue = injector5.get(settingsStoreKey, null, null);
                RemoteSettings settingsStore = (RemoteSettings) settingsStoreValue;

                // The last argument is passed as the RemoteSettings-typed local, not as a plain
                // SettingsStore.
                return new FolderController(themeStore, scope2, clock3, badgeOverlay, root, focus, overlay, repository3, settingsStore);

            // IconController needs only the Source2 binding, the same key that case 18 resolves
            // first.
            case 5:
                Scope injector6 = (Scope) parameterObject;
                InjectionContext createContext6 = (InjectionContext) parameterObject2;

                
                KClass<Source2> appsHolderKey = Reflection.getOrCreateKotlinClass(Source2.class);
                
                Object appsHolderValue = injector6.get(appsHolderKey, null, null);
                Source2 appsHolder = (Source2) appsHolderValue;

                return new IconController(appsHolder);

            // ShortcutController takes CoroutineScope3, AppsProviderHolder and Database, in that
            // order. These are the first three of the four keys that cases 17 and 28 resolve in
            // the same sequence.
            case 6:
                Scope injector7 = (Scope) parameterObject;
                InjectionContext createContext7 = (InjectionContext) parameterObject2;

                
                KClass<CoroutineScope3> appScope2Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object appScope2Value = injector7.get(appScope2Key, null, null);
                CoroutineScope3 appScope2 = (CoroutineScope3) appScope2Value;

                
                KClass<AppsProviderHolder> profilesKey = Reflection.getOrCreateKotlinClass(AppsProviderHolder.class);
                
                Object profilesValue = injector7.get(profilesKey, null, null);
                AppsProviderHolder profiles = (AppsProviderHolder) profilesValue;

                
                KClass<Database> database2Key = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object database2Value = injector7.get(database2Key, null, null);
                Database database2 = (Database) database2Value;

                return new ShortcutController(appScope2, profiles, database2);

            // ValuePair2 here and PageAdapter in case 8 use identical lookups of LauncherPayload
            // and ShortcutIconFactory. Only the class constructed differs, so what tells the two
            // products apart is the kind value alone.
            case 7:
                Scope injector8 = (Scope) parameterObject;
                InjectionContext createContext8 = (InjectionContext) parameterObject2;

                
                KClass<LauncherPayload> scope3Key = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object scope3Value = injector8.get(scope3Key, null, null);
                LauncherPayload scope3 = (LauncherPayload) scope3Value;

                
                KClass<ShortcutIconFactory> registryKey = Reflection.getOrCreateKotlinClass(ShortcutIconFactory.class);
                
                Object registryValue = injector8.get(registryKey, null, null);
                ShortcutIconFactory registry = (ShortcutIconFactory) registryValue;

                // Passes LauncherPayload first and ShortcutIconFactory second, in lookup order.
                return new ValuePair2(scope3, registry);

            // Same two lookups in the same order as case 7, but this branch produces a
            // PageAdapter.
            case 8:
                Scope injector9 = (Scope) parameterObject;
                InjectionContext createContext9 = (InjectionContext) parameterObject2;

                
                KClass<LauncherPayload> scope4Key = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object scope4Value = injector9.get(scope4Key, null, null);
                LauncherPayload scope4 = (LauncherPayload) scope4Value;

                
                KClass<ShortcutIconFactory> registry2Key = Reflection.getOrCreateKotlinClass(ShortcutIconFactory.class);
                
                Object registry2Value = injector9.get(registry2Key, null, null);
                ShortcutIconFactory registry2 = (ShortcutIconFactory) registry2Value;

                return new PageAdapter(scope4, registry2);

            // PairHolder gets StatusController and AgendaConfig. AgendaConfig is also the sixth
            // argument of HomeStateController in case 22, through the same key.
            case 9:
                Scope injector10 = (Scope) parameterObject;
                InjectionContext createContext10 = (InjectionContext) parameterObject2;

                
                KClass<StatusController> dataRootKey = Reflection.getOrCreateKotlinClass(StatusController.class);
                
                Object dataRootValue = injector10.get(dataRootKey, null, null);
                StatusController dataRoot = (StatusController) dataRootValue;

                
                KClass<AgendaConfig> configKey = Reflection.getOrCreateKotlinClass(AgendaConfig.class);
                
                Object configValue = injector10.get(configKey, null, null);
                AgendaConfig config = (AgendaConfig) configValue;

                return new PairHolder(dataRoot, config);

            // ThemeLoader gets the Android Context from the scope, not from either invoke
            // argument, so the scope must bind Context; cases 13, 15 and 23 need the same binding.
            case 10:
                Scope injector11 = (Scope) parameterObject;
                InjectionContext createContext11 = (InjectionContext) parameterObject2;

                
                KClass<Context> androidContextKey = Reflection.getOrCreateKotlinClass(Context.class);
                
                Object androidContextValue = injector11.get(androidContextKey, null, null);
                Context androidContext = (Context) androidContextValue;

                
                // Downloader is resolved between Context and CoroutineScope3, and it goes into the
                // same middle position in ThemeLoader's constructor.
                KClass<Downloader> downloaderKey = Reflection.getOrCreateKotlinClass(Downloader.class);
                
                Object downloaderValue = injector11.get(downloaderKey, null, null);
                Downloader downloader = (Downloader) downloaderValue;

                
                KClass<CoroutineScope3> scope5Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object scope5Value = injector11.get(scope5Key, null, null);
                CoroutineScope3 scope5 = (CoroutineScope3) scope5Value;

                return new ThemeLoader(androidContext, downloader, scope5);

            // WallpaperController and DockController in case 12 each take only the LauncherPayload
            // binding; cases 7, 8, 14, 21 and 26 use the same key.
            case 11:
                Scope injector12 = (Scope) parameterObject;
                InjectionContext createContext12 = (InjectionContext) parameterObject2;

                
                KClass<LauncherPayload> depsKey = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object depsValue = injector12.get(depsKey, null, null);
                LauncherPayload deps = (LauncherPayload) depsValue;

                return new WallpaperController(deps);

            // One lookup, one argument: DockController is built from the LauncherPayload binding
            // alone.
            case 12:
                Scope injector13 = (Scope) parameterObject;
                InjectionContext createContext13 = (InjectionContext) parameterObject2;

                
                KClass<LauncherPayload> scope6Key = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object scope6Value = injector13.get(scope6Key, null, null);
                LauncherPayload scope6 = (LauncherPayload) scope6Value;

                return new DockController(scope6);

            // Builds Session2, which cases 0 and 27 request as a dependency. Besides the Context,
            // it reads SharedPreferences and Database from the scope, and then ExtraMarker,
            // IconProvider and Formatter.
            case 13:
                Scope injector14 = (Scope) parameterObject;
                InjectionContext createContext14 = (InjectionContext) parameterObject2;

                
                KClass<Context> androidContext2Key = Reflection.getOrCreateKotlinClass(Context.class);
                
                Object androidContext2Value = injector14.get(androidContext2Key, null, null);
                Context androidContext2 = (Context) androidContext2Value;

                
                KClass<SharedPreferences> prefsKey = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                
                Object prefsValue = injector14.get(prefsKey, null, null);
                SharedPreferences prefs = (SharedPreferences) prefsValue;

                
                KClass<Database> markerListKey = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object markerListValue = injector14.get(markerListKey, null, null);
                Database markerList = (Database) markerListValue;

                
                KClass<ExtraMarker> factoryKey = Reflection.getOrCreateKotlinClass(ExtraMarker.class);
                
                Object factoryValue = injector14.get(factoryKey, null, null);
                ExtraMarker factory = (ExtraMarker) factoryValue;

                
                // The IconProvider binding, held in the local variable time, is passed as the
                // fifth argument.
                KClass<IconProvider> timeKey = Reflection.getOrCreateKotlinClass(IconProvider.class);
                
                Object timeValue = injector14.get(timeKey, null, null);
                IconProvider time = (IconProvider) timeValue;

                
                KClass<Formatter> contextProxyKey = Reflection.getOrCreateKotlinClass(Formatter.class);
                
                Object contextProxyValue = injector14.get(contextProxyKey, null, null);
                Formatter contextProxy = (Formatter) contextProxyValue;

                // Arguments follow the lookup order: Context, SharedPreferences, Database,
                // ExtraMarker, IconProvider, Formatter.
                return new Session2(androidContext2, prefs, markerList, factory, time, contextProxy);

            // AnalyticsHub receives LauncherPayload, BadgedIconLoader and Listener2 in lookup
            // order. Case 21 resolves the same three types in another order but passes them in
            // this same order.
            case 14:
                Scope injector15 = (Scope) parameterObject;
                InjectionContext createContext15 = (InjectionContext) parameterObject2;

                
                KClass<LauncherPayload> scope7Key = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object scope7Value = injector15.get(scope7Key, null, null);
                LauncherPayload scope7 = (LauncherPayload) scope7Value;

                
                KClass<BadgedIconLoader> icons2Key = Reflection.getOrCreateKotlinClass(BadgedIconLoader.class);
                
                Object icons2Value = injector15.get(icons2Key, null, null);
                BadgedIconLoader icons2 = (BadgedIconLoader) icons2Value;

                
                KClass<Listener2> repository4Key = Reflection.getOrCreateKotlinClass(Listener2.class);
                
                Object repository4Value = injector15.get(repository4Key, null, null);
                Listener2 repository4 = (Listener2) repository4Value;

                return new AnalyticsHub(scope7, icons2, repository4);

            // Launcher2 wraps only the Context. Case 16 asks the scope for a Launcher2, which this
            // branch can supply.
            case 15:
                Scope injector16 = (Scope) parameterObject;
                InjectionContext createContext16 = (InjectionContext) parameterObject2;

                
                KClass<Context> contextKey = Reflection.getOrCreateKotlinClass(Context.class);
                
                Object contextValue = injector16.get(contextKey, null, null);
                Context context = (Context) contextValue;

                return new Launcher2(context);

            // AppActionsController gets five lookups. The Launcher2 lookup comes last, so if
            // building it from Context fails, that shows up only after the first four lookups have
            // run.
            case 16:
                Scope injector17 = (Scope) parameterObject;
                InjectionContext createContext17 = (InjectionContext) parameterObject2;

                
                KClass<Callbacks> callbacksKey = Reflection.getOrCreateKotlinClass(Callbacks.class);
                
                Object callbacksValue = injector17.get(callbacksKey, null, null);
                Callbacks callbacks = (Callbacks) callbacksValue;

                
                KClass<DefaultsHolder> repository5Key = Reflection.getOrCreateKotlinClass(DefaultsHolder.class);
                
                Object repository5Value = injector17.get(repository5Key, null, null);
                DefaultsHolder repository5 = (DefaultsHolder) repository5Value;

                
                KClass<ProfileAppsController> entriesKey = Reflection.getOrCreateKotlinClass(ProfileAppsController.class);
                
                Object entriesValue = injector17.get(entriesKey, null, null);
                ProfileAppsController entries = (ProfileAppsController) entriesValue;

                
                KClass<ErrorHandler> loadStateKey = Reflection.getOrCreateKotlinClass(ErrorHandler.class);
                
                Object loadStateValue = injector17.get(loadStateKey, null, null);
                ErrorHandler loadState = (ErrorHandler) loadStateValue;

                
                // Launcher2 is the product of case 15; the key here is exactly Launcher2, not
                // Context, even though that is all Launcher2 holds.
                KClass<Launcher2> context2Key = Reflection.getOrCreateKotlinClass(Launcher2.class);
                
                Object context2Value = injector17.get(context2Key, null, null);
                Launcher2 context2 = (Launcher2) context2Value;

                return new AppActionsController(callbacks, repository5, entries, loadState, context2);

            // NotificationStoreContext here and AppIndex in case 28 resolve the same four keys in
            // the same order and pass them the same way: CoroutineScope3, AppsProviderHolder,
            // Database, ItemCache.
            case 17:
                Scope injector18 = (Scope) parameterObject;
                InjectionContext createContext18 = (InjectionContext) parameterObject2;

                
                KClass<CoroutineScope3> profileRootKey = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object profileRootValue = injector18.get(profileRootKey, null, null);
                CoroutineScope3 profileRoot = (CoroutineScope3) profileRootValue;

                
                KClass<AppsProviderHolder> appsHolder2Key = Reflection.getOrCreateKotlinClass(AppsProviderHolder.class);
                
                Object appsHolder2Value = injector18.get(appsHolder2Key, null, null);
                AppsProviderHolder appsHolder2 = (AppsProviderHolder) appsHolder2Value;

                
                KClass<Database> database3Key = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object database3Value = injector18.get(database3Key, null, null);
                Database database3 = (Database) database3Value;

                
                KClass<ItemCache> notificationsRepoKey = Reflection.getOrCreateKotlinClass(ItemCache.class);
                
                Object notificationsRepoValue = injector18.get(notificationsRepoKey, null, null);
                ItemCache notificationsRepo = (ItemCache) notificationsRepoValue;

                return new NotificationStoreContext(profileRoot, appsHolder2, database3, notificationsRepo);

            // Builds RefreshFailedModel. Here the lookup order and the argument order differ:
            // AccountService is resolved second and Analytics2 third, but the constructor receives
            // Analytics2 second and AccountService third.
            case 18:
                Scope injector19 = (Scope) parameterObject;
                InjectionContext createContext19 = (InjectionContext) parameterObject2;

                
                KClass<Source2> accountRootKey = Reflection.getOrCreateKotlinClass(Source2.class);
                
                Object accountRootValue = injector19.get(accountRootKey, null, null);
                Source2 accountRoot = (Source2) accountRootValue;

                
                KClass<AccountService> notifications4Key = Reflection.getOrCreateKotlinClass(AccountService.class);
                
                Object notifications4Value = injector19.get(notifications4Key, null, null);
                AccountService notifications4 = (AccountService) notifications4Value;

                
                KClass<Analytics2> observerKey = Reflection.getOrCreateKotlinClass(Analytics2.class);
                
                Object observerValue = injector19.get(observerKey, null, null);
                Analytics2 observer = (Analytics2) observerValue;

                
                KClass<Animator2> presenterKey = Reflection.getOrCreateKotlinClass(Animator2.class);
                
                Object presenterValue = injector19.get(presenterKey, null, null);
                Animator2 presenter = (Animator2) presenterValue;

                
                KClass<ErrorHandler> iconMapperKey = Reflection.getOrCreateKotlinClass(ErrorHandler.class);
                
                Object iconMapperValue = injector19.get(iconMapperKey, null, null);
                ErrorHandler iconMapper = (ErrorHandler) iconMapperValue;

                
                KClass<SupportMailComposer> delegateKey = Reflection.getOrCreateKotlinClass(SupportMailComposer.class);
                
                Object delegateValue = injector19.get(delegateKey, null, null);
                SupportMailComposer delegate = (SupportMailComposer) delegateValue;

                // The final argument order is Source2, Analytics2, AccountService, Animator2,
                // ErrorHandler, SupportMailComposer. Reordering the lookups above changes only the
                // order of resolution; only this argument list sets the order the constructor
                // sees.
                return new RefreshFailedModel(accountRoot, observer, notifications4, presenter, iconMapper, delegate);

            // Holder3 takes the most dependencies: twenty-three, each resolved once, in the order
            // the constructor receives them. Every one must be bound in the scope; if any is
            // missing, this product fails, and the lookup order decides which missing binding is
            // reported first.
            case 19:
                Scope injector20 = (Scope) parameterObject;
                InjectionContext createContext20 = (InjectionContext) parameterObject2;

                
                KClass<CoroutineScope3> scope8Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object scope8Value = injector20.get(scope8Key, null, null);
                CoroutineScope3 scope8 = (CoroutineScope3) scope8Value;

                
                KClass<SharedPreferences> prefs2Key = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                
                Object prefs2Value = injector20.get(prefs2Key, null, null);
                SharedPreferences prefs2 = (SharedPreferences) prefs2Value;

                
                KClass<FeedRepository> markerApiKey = Reflection.getOrCreateKotlinClass(FeedRepository.class);
                
                Object markerApiValue = injector20.get(markerApiKey, null, null);
                FeedRepository markerApi = (FeedRepository) markerApiValue;

                
                // Another SettingsStore key whose result is cast to RemoteSettings on the next
                // line, with the same requirement as in case 4.
                KClass<SettingsStore> settingsKey = Reflection.getOrCreateKotlinClass(SettingsStore.class);
                
                Object settingsValue = injector20.get(settingsKey, null, null);
                RemoteSettings settings = (RemoteSettings) settingsValue;

                
                KClass<CalendarSource> calendarDaoKey = Reflection.getOrCreateKotlinClass(CalendarSource.class);
                
                Object calendarDaoValue = injector20.get(calendarDaoKey, null, null);
                CalendarSource calendarDao = (CalendarSource) calendarDaoValue;

                
                KClass<CalendarEventSource> calendarSettingsKey = Reflection.getOrCreateKotlinClass(CalendarEventSource.class);
                
                Object calendarSettingsValue = injector20.get(calendarSettingsKey, null, null);
                CalendarEventSource calendarSettings = (CalendarEventSource) calendarSettingsValue;

                
                KClass<Bucket> marketApiKey = Reflection.getOrCreateKotlinClass(Bucket.class);
                
                Object marketApiValue = injector20.get(marketApiKey, null, null);
                Bucket marketApi = (Bucket) marketApiValue;

                
                KClass<Clipboard> authKey = Reflection.getOrCreateKotlinClass(Clipboard.class);
                
                Object authValue = injector20.get(authKey, null, null);
                Clipboard auth = (Clipboard) authValue;

                
                KClass<Cache> notificationsApiKey = Reflection.getOrCreateKotlinClass(Cache.class);
                
                Object notificationsApiValue = injector20.get(notificationsApiKey, null, null);
                Cache notificationsApi = (Cache) notificationsApiValue;

                
                KClass<NotificationsState> notificationSettingsKey = Reflection.getOrCreateKotlinClass(NotificationsState.class);
                
                Object notificationSettingsValue = injector20.get(notificationSettingsKey, null, null);
                NotificationsState notificationSettings = (NotificationsState) notificationSettingsValue;

                
                KClass<Network2> repository6Key = Reflection.getOrCreateKotlinClass(Network2.class);
                
                Object repository6Value = injector20.get(repository6Key, null, null);
                Network2 repository6 = (Network2) repository6Value;

                
                KClass<CalendarEventLoader> eventApiKey = Reflection.getOrCreateKotlinClass(CalendarEventLoader.class);
                
                Object eventApiValue = injector20.get(eventApiKey, null, null);
                CalendarEventLoader eventApi = (CalendarEventLoader) eventApiValue;

                
                KClass<Clock3> clockApiKey = Reflection.getOrCreateKotlinClass(Clock3.class);
                
                Object clockApiValue = injector20.get(clockApiKey, null, null);
                Clock3 clockApi = (Clock3) clockApiValue;

                
                // ClockFontListLoader comes from the imported text package, like Database from the
                // save-system package; both are resolved by their class like the same-package
                // types.
                KClass<ClockFontListLoader> eventsSettingsKey = Reflection.getOrCreateKotlinClass(ClockFontListLoader.class);
                
                Object eventsSettingsValue = injector20.get(eventsSettingsKey, null, null);
                ClockFontListLoader eventsSettings = (ClockFontListLoader) eventsSettingsValue;

                
                KClass<Glyphs> glyphsApiKey = Reflection.getOrCreateKotlinClass(Glyphs.class);
                
                Object glyphsApiValue = injector20.get(glyphsApiKey, null, null);
                Glyphs glyphsApi = (Glyphs) glyphsApiValue;

                
                KClass<EventBus> themeStore2Key = Reflection.getOrCreateKotlinClass(EventBus.class);
                
                Object themeStore2Value = injector20.get(themeStore2Key, null, null);
                EventBus themeStore2 = (EventBus) themeStore2Value;

                
                KClass<ItemAdapter> placer2Key = Reflection.getOrCreateKotlinClass(ItemAdapter.class);
                
                Object placer2Value = injector20.get(placer2Key, null, null);
                ItemAdapter placer2 = (ItemAdapter) placer2Value;

                
                KClass<AppKey> resolver2Key = Reflection.getOrCreateKotlinClass(AppKey.class);
                
                Object resolver2Value = injector20.get(resolver2Key, null, null);
                AppKey resolver2 = (AppKey) resolver2Value;

                
                KClass<ConfigHolder3> updateApiKey = Reflection.getOrCreateKotlinClass(ConfigHolder3.class);
                
                Object updateApiValue = injector20.get(updateApiKey, null, null);
                ConfigHolder3 updateApi = (ConfigHolder3) updateApiValue;

                
                KClass<Badge> badgesApiKey = Reflection.getOrCreateKotlinClass(Badge.class);
                
                Object badgesApiValue = injector20.get(badgesApiKey, null, null);
                Badge badgesApi = (Badge) badgesApiValue;

                
                KClass<Analytics2> analyticsApi2Key = Reflection.getOrCreateKotlinClass(Analytics2.class);
                
                Object analyticsApi2Value = injector20.get(analyticsApi2Key, null, null);
                Analytics2 analyticsApi2 = (Analytics2) analyticsApi2Value;

                
                KClass<ExtraMarker> analyticsSettingsKey = Reflection.getOrCreateKotlinClass(ExtraMarker.class);
                
                Object analyticsSettingsValue = injector20.get(analyticsSettingsKey, null, null);
                ExtraMarker analyticsSettings = (ExtraMarker) analyticsSettingsValue;

                
                KClass<SupportMailComposer> mailApiKey = Reflection.getOrCreateKotlinClass(SupportMailComposer.class);
                
                Object mailApiValue = injector20.get(mailApiKey, null, null);
                SupportMailComposer mailApi = (SupportMailComposer) mailApiValue;

                // Argument positions match the lookup order exactly. Inserting a dependency
                // therefore needs a lookup block and an argument at the same position among the
                // twenty-three.
                return new Holder3(scope8, prefs2, markerApi, settings, calendarDao, calendarSettings, marketApi, auth, notificationsApi, notificationSettings, repository6, eventApi, clockApi, eventsSettings, glyphsApi, themeStore2, placer2, resolver2, updateApi, badgesApi, analyticsApi2, analyticsSettings, mailApi);

            // ThemeController gets StateStore, ThemeHolder3 and SharedPreferences, in that order;
            // ThemeHolder3 is also Navigation's first dependency in case 1.
            case 20:
                Scope injector21 = (Scope) parameterObject;
                InjectionContext createContext21 = (InjectionContext) parameterObject2;

                
                KClass<StateStore> themeRepoKey = Reflection.getOrCreateKotlinClass(StateStore.class);
                
                Object themeRepoValue = injector21.get(themeRepoKey, null, null);
                StateStore themeRepo = (StateStore) themeRepoValue;

                
                KClass<ThemeHolder3> themeRoot2Key = Reflection.getOrCreateKotlinClass(ThemeHolder3.class);
                
                Object themeRoot2Value = injector21.get(themeRoot2Key, null, null);
                ThemeHolder3 themeRoot2 = (ThemeHolder3) themeRoot2Value;

                
                KClass<SharedPreferences> themeKey = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                
                Object themeValue = injector21.get(themeKey, null, null);
                SharedPreferences theme = (SharedPreferences) themeValue;

                return new ThemeController(themeRepo, themeRoot2, theme);

            // GestureController resolves BadgedIconLoader before LauncherPayload but receives
            // LauncherPayload first. The constructor order is LauncherPayload, BadgedIconLoader,
            // Listener2, the same as case 14's AnalyticsHub.
            case 21:
                Scope injector22 = (Scope) parameterObject;
                InjectionContext createContext22 = (InjectionContext) parameterObject2;

                
                KClass<BadgedIconLoader> icons3Key = Reflection.getOrCreateKotlinClass(BadgedIconLoader.class);
                
                Object icons3Value = injector22.get(icons3Key, null, null);
                BadgedIconLoader icons3 = (BadgedIconLoader) icons3Value;

                
                KClass<LauncherPayload> dockRegistryKey = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object dockRegistryValue = injector22.get(dockRegistryKey, null, null);
                LauncherPayload dockRegistry = (LauncherPayload) dockRegistryValue;

                
                KClass<Listener2> appStateKey = Reflection.getOrCreateKotlinClass(Listener2.class);
                
                Object appStateValue = injector22.get(appStateKey, null, null);
                Listener2 appState = (Listener2) appStateValue;

                // The order of resolution above does not affect this call; only the argument
                // positions here decide which value lands in which parameter.
                return new GestureController(dockRegistry, icons3, appState);

            // HomeStateController takes twelve lookups, passed in the order they are resolved. Its
            // keys overlap with many other branches, for example SharedPreferences, Network2,
            // ErrorHandler, TimeProvider, BadgeRenderer and Marker10.
            case 22:
                Scope injector23 = (Scope) parameterObject;
                InjectionContext createContext23 = (InjectionContext) parameterObject2;

                
                KClass<SharedPreferences> prefs3Key = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                
                Object prefs3Value = injector23.get(prefs3Key, null, null);
                SharedPreferences prefs3 = (SharedPreferences) prefs3Value;

                
                KClass<Network2> repository7Key = Reflection.getOrCreateKotlinClass(Network2.class);
                
                Object repository7Value = injector23.get(repository7Key, null, null);
                Network2 repository7 = (Network2) repository7Value;

                
                KClass<ErrorHandler> toasts2Key = Reflection.getOrCreateKotlinClass(ErrorHandler.class);
                
                Object toasts2Value = injector23.get(toasts2Key, null, null);
                ErrorHandler toasts2 = (ErrorHandler) toasts2Value;

                
                // HomeScrollController is also requested by case 25, through the same key.
                KClass<HomeScrollController> contextRootKey = Reflection.getOrCreateKotlinClass(HomeScrollController.class);
                
                Object contextRootValue = injector23.get(contextRootKey, null, null);
                HomeScrollController contextRoot = (HomeScrollController) contextRootValue;

                
                KClass<Clock3> clockApi2Key = Reflection.getOrCreateKotlinClass(Clock3.class);
                
                Object clockApi2Value = injector23.get(clockApi2Key, null, null);
                Clock3 clockApi2 = (Clock3) clockApi2Value;

                
                KClass<AgendaConfig> eventApi2Key = Reflection.getOrCreateKotlinClass(AgendaConfig.class);
                
                Object eventApi2Value = injector23.get(eventApi2Key, null, null);
                AgendaConfig eventApi2 = (AgendaConfig) eventApi2Value;

                
                KClass<Glyphs> glyphsApi2Key = Reflection.getOrCreateKotlinClass(Glyphs.class);
                
                Object glyphsApi2Value = injector23.get(glyphsApi2Key, null, null);
                Glyphs glyphsApi2 = (Glyphs) glyphsApi2Value;

                
                KClass<TimeProvider> dataRoot2Key = Reflection.getOrCreateKotlinClass(TimeProvider.class);
                
                Object dataRoot2Value = injector23.get(dataRoot2Key, null, null);
                TimeProvider dataRoot2 = (TimeProvider) dataRoot2Value;

                
                KClass<BadgeRenderer> badgesRepoKey = Reflection.getOrCreateKotlinClass(BadgeRenderer.class);
                
                Object badgesRepoValue = injector23.get(badgesRepoKey, null, null);
                BadgeRenderer badgesRepo = (BadgeRenderer) badgesRepoValue;

                
                KClass<Marker10> authApiKey = Reflection.getOrCreateKotlinClass(Marker10.class);
                
                Object authApiValue = injector23.get(authApiKey, null, null);
                Marker10 authApi = (Marker10) authApiValue;

                
                // ResultHolder3, which case 25 also uses, becomes the eleventh argument, and the
                // ApiClient resolved after it is the last.
                KClass<ResultHolder3> placer3Key = Reflection.getOrCreateKotlinClass(ResultHolder3.class);
                
                Object placer3Value = injector23.get(placer3Key, null, null);
                ResultHolder3 placer3 = (ResultHolder3) placer3Value;

                
                KClass<ApiClient> toasts3Key = Reflection.getOrCreateKotlinClass(ApiClient.class);
                
                Object toasts3Value = injector23.get(toasts3Key, null, null);
                ApiClient toasts3 = (ApiClient) toasts3Value;

                return new HomeStateController(prefs3, repository7, toasts2, contextRoot, clockApi2, eventApi2, glyphsApi2, dataRoot2, badgesRepo, authApi, placer3, toasts3);

            // AppComponents gets Context, Glyphs and AppContainer2, in that order. Glyphs is also
            // resolved by cases 19 and 22.
            case 23:
                Scope injector24 = (Scope) parameterObject;
                InjectionContext createContext24 = (InjectionContext) parameterObject2;

                
                KClass<Context> context3Key = Reflection.getOrCreateKotlinClass(Context.class);
                
                Object context3Value = injector24.get(context3Key, null, null);
                Context context3 = (Context) context3Value;

                
                KClass<Glyphs> repository8Key = Reflection.getOrCreateKotlinClass(Glyphs.class);
                
                Object repository8Value = injector24.get(repository8Key, null, null);
                Glyphs repository8 = (Glyphs) repository8Value;

                
                KClass<AppContainer2> appKey = Reflection.getOrCreateKotlinClass(AppContainer2.class);
                
                Object appValue = injector24.get(appKey, null, null);
                AppContainer2 app = (AppContainer2) appValue;

                return new AppComponents(context3, repository8, app);

            // BadgeController takes only the AppServices binding.
            case 24:
                Scope injector25 = (Scope) parameterObject;
                InjectionContext createContext25 = (InjectionContext) parameterObject2;

                
                KClass<AppServices> servicesKey = Reflection.getOrCreateKotlinClass(AppServices.class);
                
                Object servicesValue = injector25.get(servicesKey, null, null);
                AppServices services = (AppServices) servicesValue;

                return new BadgeController(services);

            // HistoryController's first lookup again uses the SettingsStore key with a
            // RemoteSettings cast. It is followed by ThemeViewModel, Network2, ResultHolder3,
            // HomeScrollController and AccountService, all passed in that order.
            case 25:
                Scope injector26 = (Scope) parameterObject;
                InjectionContext createContext26 = (InjectionContext) parameterObject2;

                
                KClass<SettingsStore> settingsRepoKey = Reflection.getOrCreateKotlinClass(SettingsStore.class);
                
                Object settingsRepoValue = injector26.get(settingsRepoKey, null, null);
                RemoteSettings settingsRepo = (RemoteSettings) settingsRepoValue;

                
                KClass<ThemeViewModel> themeViewModelKey = Reflection.getOrCreateKotlinClass(ThemeViewModel.class);
                
                Object themeViewModelValue = injector26.get(themeViewModelKey, null, null);
                ThemeViewModel themeViewModel = (ThemeViewModel) themeViewModelValue;

                
                KClass<Network2> placer4Key = Reflection.getOrCreateKotlinClass(Network2.class);
                
                Object placer4Value = injector26.get(placer4Key, null, null);
                Network2 placer4 = (Network2) placer4Value;

                
                KClass<ResultHolder3> resultRootKey = Reflection.getOrCreateKotlinClass(ResultHolder3.class);
                
                Object resultRootValue = injector26.get(resultRootKey, null, null);
                ResultHolder3 resultRoot = (ResultHolder3) resultRootValue;

                
                KClass<HomeScrollController> scrollRootKey = Reflection.getOrCreateKotlinClass(HomeScrollController.class);
                
                Object scrollRootValue = injector26.get(scrollRootKey, null, null);
                HomeScrollController scrollRoot = (HomeScrollController) scrollRootValue;

                
                KClass<AccountService> authRepoKey = Reflection.getOrCreateKotlinClass(AccountService.class);
                
                Object authRepoValue = injector26.get(authRepoKey, null, null);
                AccountService authRepo = (AccountService) authRepoValue;

                return new HistoryController(settingsRepo, themeViewModel, placer4, resultRoot, scrollRoot, authRepo);

            // ValuePair takes LauncherPayload and Formatter. Formatter is also the last dependency
            // of Session2 in case 13.
            case 26:
                Scope injector27 = (Scope) parameterObject;
                InjectionContext createContext27 = (InjectionContext) parameterObject2;

                
                KClass<LauncherPayload> scope9Key = Reflection.getOrCreateKotlinClass(LauncherPayload.class);
                
                Object scope9Value = injector27.get(scope9Key, null, null);
                LauncherPayload scope9 = (LauncherPayload) scope9Value;

                
                KClass<Formatter> formatMapperKey = Reflection.getOrCreateKotlinClass(Formatter.class);
                
                Object formatMapperValue = injector27.get(formatMapperKey, null, null);
                Formatter formatMapper = (Formatter) formatMapperValue;

                return new ValuePair(scope9, formatMapper);

            // ImportController requests Session2 third. When case 13 supplies it, that build runs
            // between the CoroutineScope3 and AppListStore lookups.
            case 27:
                Scope injector28 = (Scope) parameterObject;
                InjectionContext createContext28 = (InjectionContext) parameterObject2;

                
                KClass<Database> database4Key = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object database4Value = injector28.get(database4Key, null, null);
                Database database4 = (Database) database4Value;

                
                KClass<CoroutineScope3> scope10Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object scope10Value = injector28.get(scope10Key, null, null);
                CoroutineScope3 scope10 = (CoroutineScope3) scope10Value;

                
                KClass<Session2> sessionRoot2Key = Reflection.getOrCreateKotlinClass(Session2.class);
                
                Object sessionRoot2Value = injector28.get(sessionRoot2Key, null, null);
                Session2 sessionRoot2 = (Session2) sessionRoot2Value;

                
                KClass<AppListStore> appsRepo3Key = Reflection.getOrCreateKotlinClass(AppListStore.class);
                
                Object appsRepo3Value = injector28.get(appsRepo3Key, null, null);
                AppListStore appsRepo3 = (AppListStore) appsRepo3Value;

                
                KClass<ExtraMarker> state3Key = Reflection.getOrCreateKotlinClass(ExtraMarker.class);
                
                Object state3Value = injector28.get(state3Key, null, null);
                ExtraMarker state3 = (ExtraMarker) state3Value;

                
                KClass<AppsProviderHolder> resolver3Key = Reflection.getOrCreateKotlinClass(AppsProviderHolder.class);
                
                Object resolver3Value = injector28.get(resolver3Key, null, null);
                AppsProviderHolder resolver3 = (AppsProviderHolder) resolver3Value;

                // Arguments follow the lookup order: Database, CoroutineScope3, Session2,
                // AppListStore, ExtraMarker, AppsProviderHolder.
                return new ImportController(database4, scope10, sessionRoot2, appsRepo3, state3, resolver3);

            // AppIndex uses the same four keys, in the same order, as NotificationStoreContext in
            // case 17.
            case 28:
                Scope injector29 = (Scope) parameterObject;
                InjectionContext createContext29 = (InjectionContext) parameterObject2;

                
                KClass<CoroutineScope3> scope11Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object scope11Value = injector29.get(scope11Key, null, null);
                CoroutineScope3 scope11 = (CoroutineScope3) scope11Value;

                
                KClass<AppsProviderHolder> resolver4Key = Reflection.getOrCreateKotlinClass(AppsProviderHolder.class);
                
                Object resolver4Value = injector29.get(resolver4Key, null, null);
                AppsProviderHolder resolver4 = (AppsProviderHolder) resolver4Value;

                
                KClass<Database> database5Key = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object database5Value = injector29.get(database5Key, null, null);
                Database database5 = (Database) database5Value;

                
                KClass<ItemCache> appsRepo4Key = Reflection.getOrCreateKotlinClass(ItemCache.class);
                
                Object appsRepo4Value = injector29.get(appsRepo4Key, null, null);
                ItemCache appsRepo4 = (ItemCache) appsRepo4Value;

                return new AppIndex(scope11, resolver4, database5, appsRepo4);

            // Reached for any kind outside 0 to 28. For example, kind 29, -1 or 100 all build
            // AppComponents3, so a wrong kind value quietly produces this product instead of
            // raising an error.
            default:
                Scope injector30 = (Scope) parameterObject;
                InjectionContext createContext30 = (InjectionContext) parameterObject2;

                
                KClass<CoroutineScope3> appScope3Key = Reflection.getOrCreateKotlinClass(CoroutineScope3.class);
                
                Object appScope3Value = injector30.get(appScope3Key, null, null);
                CoroutineScope3 appScope3 = (CoroutineScope3) appScope3Value;

                
                KClass<AppsProviderHolder> appsKey = Reflection.getOrCreateKotlinClass(AppsProviderHolder.class);
                
                Object appsValue = injector30.get(appsKey, null, null);
                AppsProviderHolder apps = (AppsProviderHolder) appsValue;

                
                KClass<Database> database6Key = Reflection.getOrCreateKotlinClass(Database.class);
                
                Object database6Value = injector30.get(database6Key, null, null);
                Database database6 = (Database) database6Value;

                
                KClass<SharedPreferences> notificationIconsKey = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
                
                Object notificationIconsValue = injector30.get(notificationIconsKey, null, null);
                SharedPreferences notificationIcons = (SharedPreferences) notificationIconsValue;

                
                KClass<MarkerType> shortcutsRepoKey = Reflection.getOrCreateKotlinClass(MarkerType.class);
                
                Object shortcutsRepoValue = injector30.get(shortcutsRepoKey, null, null);
                MarkerType shortcutsRepo = (MarkerType) shortcutsRepoValue;

                // Receives CoroutineScope3, AppsProviderHolder, Database, SharedPreferences and
                // MarkerType, in lookup order.
                return new AppComponents3(appScope3, apps, database6, notificationIcons, shortcutsRepo);
        }
        
    }
}
