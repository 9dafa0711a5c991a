/*
 * Acts as one factory for many unrelated types: each instance is fixed to one kind, and invoke
 * switches on it, casts its first argument to a Koin Scope, looks up every constructor argument
 * from that scope by class with no qualifier and no parameters, and returns the new object. Java
 * evaluates arguments left to right, so lookups run in parameter order, and the first failing
 * lookup ends the case before any constructor runs. Several kinds take what other kinds return;
 * kind 4, for example, takes the products of kinds 2 and 3. Resolving one kind can therefore
 * trigger others when those types are supplied by this factory. Every cast is checked only at
 * runtime, so a definition whose instance isn't of the cast type throws ClassCastException.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontImporter;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * One class serves many constructors: the int given to the constructor picks which type invoke
 * returns. Instances hold no other state, and invoke reads only kind, so one instance can be
 * called any number of times. Every branch calls new, so each call returns a fresh object. Whether
 * the looked-up inputs are shared depends on how their definitions are registered.
 */
public final class ComponentFactory implements SuspendFunction {
    /**
     * Selects the branch of invoke. Values 0 to 28 and 30 to 35 have their own cases, and every
     * other value, including 29 and negatives, builds a WidgetFactory. Because the field is final,
     * the choice can't change after construction.
     */
    public final int kind;

    /**
     * No range check happens here; an unexpected kind shows up only in the type of object that
     * invoke returns.
     */
    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be the resolving Koin Scope. Most branches cast the second argument
     * to InjectionContext but never read it; that cast still throws ClassCastException for a
     * non-null value of another type, while null passes. Cases 30 to 35 skip the second cast, so
     * any second argument works for them. The return type is Object, so the caller must cast the
     * result to the type its kind produces.
     */
    @Override
    public final Object invoke(Object boxed, Object context) {
        // All case labels of a Java switch share one block, which is why each branch names its
        // locals differently (scope, scope2, injector14 and so on). Case 31 wraps its body in
        // braces instead, and cases 32 to 35 avoid locals by casting boxed inline at every lookup.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) boxed;
                InjectionContext context2 = (InjectionContext) context;
                // Each lookup passes a null qualifier and null parameters, so Koin picks the
                // unnamed definition for that class; if there is none, Koin throws and nothing is
                // constructed. ItemFactory is the type kind 15 returns.
                return new AppDrawerComponents((Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null), (ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (CalendarPermissions) scope.get(Reflection.getOrCreateKotlinClass(CalendarPermissions.class), null, null), (ItemFactory) scope.get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null), (PreferencesHolder) scope.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null));
            case 1:
                Scope scope2 = (Scope) boxed;
                InjectionContext context3 = (InjectionContext) context;
                // resolved but not passed on; EmptyState takes no arguments
                scope2.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null);
                // The lookup above still runs, so a missing AppComponents2 definition makes this
                // kind fail even though EmptyState's constructor needs nothing.
                return new EmptyState();
            case 2:
                Scope scope3 = (Scope) boxed;
                InjectionContext context4 = (InjectionContext) context;
                // CallbacksHolder wraps the same Callbacks type that kinds 0, 12 and 18 take
                // directly; kinds 4 and 11 take the holder itself.
                return new CallbacksHolder((Callbacks) scope3.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null));
            case 3:
                Scope scope4 = (Scope) boxed;
                InjectionContext context5 = (InjectionContext) context;
                // Payload2, CoroutineScope3, DialogPresenter and Analytics2 are also requested by
                // several other kinds. Their definitions decide whether SearchComponents and those
                // kinds see one shared instance or separate ones. Kind 4 takes the
                // SearchComponents built here.
                return new SearchComponents((Payload2) scope4.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (CoroutineScope3) scope4.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (DialogPresenter) scope4.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null), (Analytics2) scope4.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            case 4:
                Scope scope5 = (Scope) boxed;
                InjectionContext context6 = (InjectionContext) context;
                // Two of the five inputs, CallbacksHolder and SearchComponents, are the types
                // kinds 2 and 3 return. When those come from this factory, building kind 4 first
                // resolves Callbacks and the four search inputs, then runs ServiceBundle's
                // constructor.
                return new ServiceBundle((CallbacksHolder) scope5.get(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, null), (LocaleInfo) scope5.get(Reflection.getOrCreateKotlinClass(LocaleInfo.class), null, null), (ResultHolder3) scope5.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (SearchComponents) scope5.get(Reflection.getOrCreateKotlinClass(SearchComponents.class), null, null), (TermsManager) scope5.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null));
            case 5:
                Scope scope6 = (Scope) boxed;
                InjectionContext context7 = (InjectionContext) context;
                // Context is looked up from the scope like any other class rather than passed in,
                // so an Android Context definition must exist in the scope for this kind, and
                // likewise for kinds 16, 19, 21, 24, 31 and the default.
                return new ProviderBundle((ArcadeSettings) scope6.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null), (Context) scope6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) scope6.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            case 6:
                Scope scope7 = (Scope) boxed;
                InjectionContext context8 = (InjectionContext) context;
                // The locals are fetched in the order Cache, ExtraMarker, Glyphs, BadgeRenderer,
                // while Renderer takes them as glyphs, badgeRenderer, cache, extraMarker.
                // Reordering these four lines changes which lookup runs or fails first; it doesn't
                // change which argument Renderer receives where.
                Cache cache = (Cache) scope7.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker) scope7.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                Glyphs glyphs = (Glyphs) scope7.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null);
                BadgeRenderer badgeRenderer = (BadgeRenderer) scope7.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null);
                return new Renderer(glyphs, badgeRenderer, cache, extraMarker);
            case 7:
                Scope scope8 = (Scope) boxed;
                InjectionContext context9 = (InjectionContext) context;
                // Two lookups. CoroutineScope3 is the same key that kinds 3, 11, 13, 20, 21, 31
                // and the default request, so all of them draw on one definition.
                return new MarkerPresenter((MarkerType) scope8.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (CoroutineScope3) scope8.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null));
            case 8:
                Scope scope9 = (Scope) boxed;
                InjectionContext context10 = (InjectionContext) context;
                // Twenty lookups, second only to kind 18's twenty-one, run left to right from
                // Session3 to SearchSettings. EmptyState is the type kind 1 returns, and kind 1
                // resolves AppComponents2 first. So when EmptyState comes from kind 1, a missing
                // AppComponents2 definition also stops this kind.
                return new ServiceContainer2((Session3) scope9.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null), (BuildInfo) scope9.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null), (EmptyState) scope9.get(Reflection.getOrCreateKotlinClass(EmptyState.class), null, null), (UnusedPlaceholder) scope9.get(Reflection.getOrCreateKotlinClass(UnusedPlaceholder.class), null, null), (Cache) scope9.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (NotificationsState) scope9.get(Reflection.getOrCreateKotlinClass(NotificationsState.class), null, null), (ResultHolder3) scope9.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (HomeButtonHandler) scope9.get(Reflection.getOrCreateKotlinClass(HomeButtonHandler.class), null, null), (EventBus) scope9.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (HomeScrollController) scope9.get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null), (MarkerType) scope9.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (ConstantsHolder2) scope9.get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null), (AnimationEffect) scope9.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null), (ProUpgradeController) scope9.get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null), (MorningModeController2) scope9.get(Reflection.getOrCreateKotlinClass(MorningModeController2.class), null, null), (MorningModeController) scope9.get(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, null), (AppDependencies) scope9.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null), (SystemServices) scope9.get(Reflection.getOrCreateKotlinClass(SystemServices.class), null, null), (UsageBreakerListener) scope9.get(Reflection.getOrCreateKotlinClass(UsageBreakerListener.class), null, null), (SearchSettings) scope9.get(Reflection.getOrCreateKotlinClass(SearchSettings.class), null, null));
            case 9:
                Scope scope10 = (Scope) boxed;
                InjectionContext context11 = (InjectionContext) context;
                // The last two follow FirstStartDialog's order: the intro video's data source holder, then the sheets' payload.
                return new StartupConfig((Payload2) scope10.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (TermsManager) scope10.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null), (ListState) scope10.get(Reflection.getOrCreateKotlinClass(ListState.class), null, null), (MarkerType) scope10.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (AppsProviderHolder) scope10.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (ResultHolder3) scope10.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (DialogPresenter) scope10.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null), (LifecycleHolder) scope10.get(Reflection.getOrCreateKotlinClass(LifecycleHolder.class), null, null), (Payload2) scope10.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null));
            case 10:
                Scope scope11 = (Scope) boxed;
                InjectionContext context12 = (InjectionContext) context;
                // ResultHolder3 is shared with kinds 4, 8, 9, 11, 14, 17 and 27, so its definition
                // controls whether TripleHolder and those objects share state.
                return new TripleHolder((ResultHolder3) scope11.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (Network2) scope11.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (Binder2) scope11.get(Reflection.getOrCreateKotlinClass(Binder2.class), null, null));
            // Resolving this kind can fan out. Its ConfigHolder4 input is kind 13's product, and
            // kind 13 in turn takes ItemCache, kind 24's product. One SetupFlow may therefore
            // drive a chain of three factory kinds, plus kinds 9 and 2, before its own constructor
            // runs.
            case 11:
                Scope injector = (Scope) boxed;
                InjectionContext injectionContext = (InjectionContext) context;
                // ConfigHolder4, StartupConfig and CallbacksHolder are also types that cases 13, 9
                // and 2 of this factory build. The sixteen arguments resolve strictly left to
                // right.
                return new SetupFlow((CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ProfileHolder) injector.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (TermsManager) injector.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null), (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (LocaleInfo) injector.get(Reflection.getOrCreateKotlinClass(LocaleInfo.class), null, null), (AppStore) injector.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null), (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (ConfigHolder4) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder4.class), null, null), (ArcadeSettings) injector.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null), (DefaultLauncherOnboarding) injector.get(Reflection.getOrCreateKotlinClass(DefaultLauncherOnboarding.class), null, null), (CallbacksHolder) injector.get(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, null), (AnalyticsLogger) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (StartupConfig) injector.get(Reflection.getOrCreateKotlinClass(StartupConfig.class), null, null), (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null));
            case 12:
                Scope injector2 = (Scope) boxed;
                InjectionContext injectionContext2 = (InjectionContext) context;
                // Four lookups. AnimationHost3 is also an input of kind 18, and Callbacks an input
                // of kinds 0 and 18.
                return new ShortcutBinding((Callbacks) injector2.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null), (CompanionHolder) injector2.get(Reflection.getOrCreateKotlinClass(CompanionHolder.class), null, null), (ErrorHandler) injector2.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (AnimationHost3) injector2.get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null));
            case 13:
                Scope injector3 = (Scope) boxed;
                InjectionContext injectionContext3 = (InjectionContext) context;
                // Nine lookups, ending with the platform PackageManager. PackageManager is
                // resolved as its own definition and not derived from a Context, so it must be
                // registered separately. ItemCache is kind 24's product.
                return new ConfigHolder4((ArcadeSettings) injector3.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null), (IconLayoutManager) injector3.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null), (CoroutineScope3) injector3.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (AppsProviderHolder) injector3.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (Database) injector3.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (BadgeProvider) injector3.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null), (MarkerType) injector3.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (ItemCache) injector3.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null), (PackageManager) injector3.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null));
            case 14:
                Scope injector4 = (Scope) boxed;
                InjectionContext injectionContext4 = (InjectionContext) context;
                // SharedPreferences is looked up by its platform class with no qualifier. Every
                // kind that requests it (11, 14, 17, 21, 26, 28, 30, 31 and 35) therefore shares
                // one unnamed definition.
                return new LauncherBundle((EventBus) injector4.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (ResultHolder3) injector4.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (SharedPreferences) injector4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AnimationEffect) injector4.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null));
            case 15:
                Scope injector5 = (Scope) boxed;
                InjectionContext injectionContext5 = (InjectionContext) context;
                // A single lookup; kinds 0 and 31 take the ItemFactory this branch returns.
                return new ItemFactory((LauncherPayload) injector5.get(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, null));
            case 16:
                Scope injector6 = (Scope) boxed;
                InjectionContext injectionContext6 = (InjectionContext) context;
                // Navigator is built with new on each call rather than looked up, so no Navigator
                // definition is needed and every HelpScreenDependencies gets its own Navigator
                // around the resolved Context. Session3 is resolved before Context because
                // arguments evaluate left to right.
                return new HelpScreenDependencies((Session3) injector6.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null), new Navigator((Context) injector6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 17:
                Scope injector7 = (Scope) boxed;
                InjectionContext injectionContext7 = (InjectionContext) context;
                // Nine lookups. AppServices, the last one, is also the last input of the default
                // branch, and Network2 is shared with kind 10.
                return new PrefsOwner((SharedPreferences) injector7.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (EventBus) injector7.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (LocaleInfo) injector7.get(Reflection.getOrCreateKotlinClass(LocaleInfo.class), null, null), (ArcadeSettings) injector7.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null), (HomeScrollController) injector7.get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null), (ResultHolder3) injector7.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (WidgetPanelPresenter) injector7.get(Reflection.getOrCreateKotlinClass(WidgetPanelPresenter.class), null, null), (Network2) injector7.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (AppServices) injector7.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null));
            // The sixteenth argument is looked up under the Cache class, the same key that kinds
            // 6, 8 and the default request. Whatever the Cache definition returns is cast to
            // NotificationDotsController here, so that instance must be of that type or the cast
            // throws.
            case 18:
                Scope injector8 = (Scope) boxed;
                InjectionContext injectionContext8 = (InjectionContext) context;
                // MarkerPresenter and WidgetFactory are also types that case 7 and the default branch
                // of this factory build. The twenty-one arguments resolve in parameter order.
                return new HomeComponents((CalendarPermissions) injector8.get(Reflection.getOrCreateKotlinClass(CalendarPermissions.class), null, null), (Badge) injector8.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null), (EventBus) injector8.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (Glyphs) injector8.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (AnalyticsLogger) injector8.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (TimeSource) injector8.get(Reflection.getOrCreateKotlinClass(TimeSource.class), null, null), (EventContext) injector8.get(Reflection.getOrCreateKotlinClass(EventContext.class), null, null), (StatusController) injector8.get(Reflection.getOrCreateKotlinClass(StatusController.class), null, null), (Clock3) injector8.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), (TutorialEntryTracker) injector8.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null), (AnimationHost3) injector8.get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null), (NotificationBuilder) injector8.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null), (WidgetFactory) injector8.get(Reflection.getOrCreateKotlinClass(WidgetFactory.class), null, null), (PairHolder) injector8.get(Reflection.getOrCreateKotlinClass(PairHolder.class), null, null), (Callbacks) injector8.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null), (NotificationDotsController) injector8.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (FabDependencies) injector8.get(Reflection.getOrCreateKotlinClass(FabDependencies.class), null, null), (MarkerPresenter) injector8.get(Reflection.getOrCreateKotlinClass(MarkerPresenter.class), null, null), (PreferenceStore) injector8.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (ScreenDependencies) injector8.get(Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, null), (SplashController) injector8.get(Reflection.getOrCreateKotlinClass(SplashController.class), null, null));
            case 19:
                Scope injector9 = (Scope) boxed;
                InjectionContext injectionContext9 = (InjectionContext) context;
                // Context and Formatter are shared with kind 24, which takes both as well.
                return new DispatchGroup((ScanBackend) injector9.get(Reflection.getOrCreateKotlinClass(ScanBackend.class), null, null), (Formatter) injector9.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null), (Context) injector9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (HandlerRef) injector9.get(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, null));
            case 20:
                Scope injector10 = (Scope) boxed;
                InjectionContext injectionContext10 = (InjectionContext) context;
                // BadgeProvider and Database are the same pair that kinds 13 and 25 request, so
                // IconTheme, ConfigHolder4 and SaveSystemBinding all receive what those two
                // definitions supply.
                return new IconTheme((BadgeProvider) injector10.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null), (Database) injector10.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (Analytics2) injector10.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (CoroutineScope3) injector10.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (ThemeSource) injector10.get(Reflection.getOrCreateKotlinClass(ThemeSource.class), null, null));
            case 21:
                Scope injector11 = (Scope) boxed;
                InjectionContext injectionContext11 = (InjectionContext) context;
                // Eight lookups run from Context to Glyphs. Glyphs is also requested by kinds 6,
                // 18, 26, 27 and 31.
                return new BadgeLoader((Context) injector11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope3) injector11.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (LocaleInfo) injector11.get(Reflection.getOrCreateKotlinClass(LocaleInfo.class), null, null), (Payload2) injector11.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (AnimationEffect) injector11.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null), (SharedPreferences) injector11.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Analytics2) injector11.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (Glyphs) injector11.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null));
            case 22:
                Scope injector12 = (Scope) boxed;
                InjectionContext injectionContext12 = (InjectionContext) context;
                // Source2 is also the first input of kinds 33 and 34 and an input of kind 30.
                // DialogPresenter is shared with kinds 3, 9 and 34.
                return new ScreenSource((Source2) injector12.get(Reflection.getOrCreateKotlinClass(Source2.class), null, null), (DialogPresenter) injector12.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null));
            case 23:
                Scope injector13 = (Scope) boxed;
                InjectionContext injectionContext13 = (InjectionContext) context;
                // Reading the static field owner, even into an unused local, makes the JVM
                // initialize the LabelDecoder class at this point, before the lookup below. Its
                // static initializer therefore runs first.
                Object owner = LabelDecoder.owner;
                // resolved but not passed on; LabelDecoder takes no arguments
                injector13.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null);
                // The Session3 lookup above still runs, so a missing Session3 definition stops
                // this kind even though LabelDecoder's constructor takes nothing.
                return new LabelDecoder();
            case 24:
                Scope scope12 = (Scope) boxed;
                InjectionContext context13 = (InjectionContext) context;
                // Kind 13 takes the ItemCache built here. Its CalendarSource input is also
                // requested by kind 31, and ExtraMarker by kinds 0, 6 and 25.
                return new ItemCache((Context) scope12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ExtraMarker) scope12.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (Formatter) scope12.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null), (IconFactory) scope12.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null), (CalendarSource) scope12.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null));
            case 25:
                Scope injector14 = (Scope) boxed;
                InjectionContext injectionContext14 = (InjectionContext) context;
                // Session2 is a different key from the Session3 that kinds 8, 16, 23 and 27
                // request, so the two are resolved from separate definitions.
                return new SaveSystemBinding((Session2) injector14.get(Reflection.getOrCreateKotlinClass(Session2.class), null, null), (Database) injector14.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (AppsProviderHolder) injector14.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (ExtraMarker) injector14.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (BadgeProvider) injector14.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null));
            case 26:
                Scope injector15 = (Scope) boxed;
                InjectionContext injectionContext15 = (InjectionContext) context;
                // Seven lookups. IconCache here is a different key from the IconCache3 that kind
                // 31 requests.
                return new LookPageDependencies((SharedPreferences) injector15.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppsProviderHolder) injector15.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (Glyphs) injector15.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (IconCache) injector15.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (AnalyticsLogger) injector15.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (BadgeProvider) injector15.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null), (AppStore) injector15.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null));
            // Twelve lookups. The tenth, LookPageDependencies, brings seven more of its own when
            // it is supplied by kind 26, so one BadgeCounter can cost nineteen lookups in total.
            case 27:
                Scope injector16 = (Scope) boxed;
                InjectionContext injectionContext16 = (InjectionContext) context;
                // LookPageDependencies is also a type that case 26 of this factory builds.
                return new BadgeCounter((Session3) injector16.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null), (Glyphs) injector16.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (FontImporter) injector16.get(Reflection.getOrCreateKotlinClass(FontImporter.class), null, null), (EventBus) injector16.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (ResultHolder3) injector16.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (AnalyticsLogger) injector16.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (SettingsHolder) injector16.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null), (HomeScrollController) injector16.get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null), (AnimationEffect) injector16.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null), (LookPageDependencies) injector16.get(Reflection.getOrCreateKotlinClass(LookPageDependencies.class), null, null), (IconPackRepository) injector16.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null), (ThemeController) injector16.get(Reflection.getOrCreateKotlinClass(ThemeController.class), null, null));
            case 28:
                Scope injector17 = (Scope) boxed;
                InjectionContext injectionContext17 = (InjectionContext) context;
                // CoroutineScope2 is a separate key from the CoroutineScope3 that most kinds
                // request, so changing the CoroutineScope3 definition doesn't reach
                // PreferenceStore2.
                return new PreferenceStore2((SharedPreferences) injector17.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (MaintenanceComponents) injector17.get(Reflection.getOrCreateKotlinClass(MaintenanceComponents.class), null, null), (CacheDatabase) injector17.get(Reflection.getOrCreateKotlinClass(CacheDatabase.class), null, null), (UpdateManager) injector17.get(Reflection.getOrCreateKotlinClass(UpdateManager.class), null, null), (UsageAccessChecker) injector17.get(Reflection.getOrCreateKotlinClass(UsageAccessChecker.class), null, null), (CoroutineScope2) injector17.get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null));
            case 30:
                // PurchaseProActivity's view-model dependencies, each resolved by its own type, in
                // PurchaseViewModel's constructor order after the activity.
                Scope injector19 = (Scope) boxed;
                // BillingVerifier is requested twice, first and third, under the same key, so both
                // slots come from one definition. Two slots use a lookup key other than their cast
                // type: AccountService for the AccountManager, and SettingsStore for the second
                // RemoteSettings. Those definitions must return instances of the cast types, or
                // the cast throws ClassCastException. PricingOverviewLoader is kind 32's product.
                return new PurchaseViewModelDependencies((BillingVerifier) injector19.get(Reflection.getOrCreateKotlinClass(BillingVerifier.class), null, null),
                        (ProPurchaseManager) injector19.get(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null),
                        (BillingVerifier) injector19.get(Reflection.getOrCreateKotlinClass(BillingVerifier.class), null, null),
                        (RemoteSettings) injector19.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (ConfigProvider) injector19.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null),
                        (Source2) injector19.get(Reflection.getOrCreateKotlinClass(Source2.class), null, null),
                        (PurchaseManager) injector19.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null),
                        (ErrorReporter) injector19.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                        (BillingManager) injector19.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null),
                        (dralalio.launcher.niagarald.AccountManager) injector19.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                        (GoogleAccountSource) injector19.get(Reflection.getOrCreateKotlinClass(GoogleAccountSource.class), null, null),
                        (Analytics2) injector19.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (DefaultLauncherManager) injector19.get(Reflection.getOrCreateKotlinClass(DefaultLauncherManager.class), null, null),
                        (PricingOverviewLoader) injector19.get(Reflection.getOrCreateKotlinClass(PricingOverviewLoader.class), null, null),
                        (Organization) injector19.get(Reflection.getOrCreateKotlinClass(Organization.class), null, null),
                        (SharedPreferences) injector19.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (RemoteSettings) injector19.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                        (RewardModule) injector19.get(Reflection.getOrCreateKotlinClass(RewardModule.class), null, null));
            case 31: {
                // The floating action button's parts (HomeComponents' seventeenth), in
                // FabIconController's parameter order; its scope is the app scope.
                Scope injector31 = (Scope) boxed;
                // Nineteen lookups in one expression. The thirteenth is ItemFactory, so when it
                // comes from kind 15, a missing LauncherPayload definition also stops this kind.
                return new FabDependencies((CoroutineScope3) injector31.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (TaskDispatcher) injector31.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, null),
                        (AppStore) injector31.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null),
                        (Glyphs) injector31.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null),
                        (Downloader) injector31.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null),
                        (AnimationEffect) injector31.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null),
                        (Context) injector31.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) injector31.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ThemeViewModel) injector31.get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null),
                        (MarkerType) injector31.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (CalendarSource) injector31.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (IconCache3) injector31.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null),
                        (ItemFactory) injector31.get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null),
                        (ProUpgradeController) injector31.get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null),
                        (EventBus) injector31.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (Analytics2) injector31.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (RemoteSettings) injector31.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (ViewCallback) injector31.get(Reflection.getOrCreateKotlinClass(ViewCallback.class), null, null),
                        (AppContainer2) injector31.get(Reflection.getOrCreateKotlinClass(AppContainer2.class), null, null));
            }
            // Kind 30 takes the PricingOverviewLoader built here, so building kind 30 can run this
            // one-lookup branch and the ApiClient3 lookup with it.
            case 32:
                // The purchase screen's pricing overview; ApiClient3 is its one dependency.
                return new PricingOverviewLoader((ApiClient3) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(ApiClient3.class), null, null));
            // Each argument casts boxed to Scope again rather than storing it, yet all six lookups
            // use the same scope object.
            case 33:
                // The purchase screen's forced sign-out dialog model; the account store is bound
                // as AccountService.
                return new ForceSignOutModel((Source2) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(Source2.class), null, null),
                        (dralalio.launcher.niagarald.AccountManager) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                        (AnalyticsLogger) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (PurchaseRepository) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null),
                        (ErrorReporter) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                        (SupportMailComposer) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, null));
            // Source2 and DialogPresenter are the same pair that kind 22 requests.
            case 34:
                // The purchase screen's update-required dialog model.
                return new UpdatePromptModel((Source2) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(Source2.class), null, null),
                        (DialogPresenter) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null));
            // PurchaseManager is shared with kind 30. SharedPreferences and AnalyticsLogger come
            // from the same unnamed definitions the other kinds use.
            case 35:
                // The "ProState" analytics user property; it registers itself with the purchase manager.
                return new ProUserPropertySync((PurchaseManager) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null),
                        (SharedPreferences) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (AnalyticsLogger) ((Scope) boxed).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null));
            // Every kind without its own case lands here, including 29, values above 35 and
            // negatives, so an unexpected kind yields a WidgetFactory rather than an exception.
            // The third argument is looked up under AppStore and cast to ThemeHolder3, so the
            // AppStore definition must return a ThemeHolder3 or the cast throws. Kind 18 takes the
            // WidgetFactory built here.
            default:
                Scope injector18 = (Scope) boxed;
                InjectionContext injectionContext18 = (InjectionContext) context;
                return new WidgetFactory((Context) injector18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Cache) injector18.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (ThemeHolder3) injector18.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null), (CoroutineScope3) injector18.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (Holder3) injector18.get(Reflection.getOrCreateKotlinClass(Holder3.class), null, null), (ProfileAppsController) injector18.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), (Analytics2) injector18.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (AppServices) injector18.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null));
        }
    }
}
