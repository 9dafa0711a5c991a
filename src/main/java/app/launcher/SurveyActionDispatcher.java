/*
 * Packs about thirty small functions into one ActionFunction and picks one by the kind given at
 * construction, so each new SurveyActionDispatcher(n) acts as a separate callback. Kind 0 formats
 * a survey answer. Kinds 3 to 5 test an AppSet, and 6 and 7 read from a SqlStatement. Kind 8
 * registers the launcher's singleton services in a module, and kinds 9 to 21 each append one type
 * to a BindingDefinition's dependencies; kind 8 creates several of these as callbacks. Kinds 22 to
 * 24 fill dialogs or a feedback entry, and 26 onward build UTC-offset date-time formats, with 28
 * chaining to 29. The only state is the final kind, so one instance can be shared and reused.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import app.launcher.TextFormatter;
import dralalio.launcher.text.ClockFontListLoader;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

// Runs one of several small functions, chosen by the kind given at construction.
public final class SurveyActionDispatcher implements ActionFunction {

    /**
     * Selects the branch of invoke; it is fixed at construction, so an instance always runs the
     * same function. Any value without its own case, including a negative one, runs the default
     * branch.
     */
    public final int kind;

    /**
     * Does no range check; a kind with no case is accepted here and only takes effect in invoke.
     */
    public SurveyActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Casts input to the type the chosen kind expects, so a wrong input type fails with
     * ClassCastException. Branches that only act on their input return Unit.INSTANCE, while the
     * others return a String, Boolean, list, RefreshEntry, label or null.
     */
    @Override
    public final Object invoke(Object input) {
        // Shared return value for every branch whose work is a side effect on the input.
        Unit ret = Unit.INSTANCE;
        switch (kind) {

            case 0:
                // Kind 0 expects a SurveyOptionAnswer that pairs the chosen option with the stored
                // response for that question.
                SurveyOptionAnswer entry = (SurveyOptionAnswer) input;
                dralalio.launcher.usage.survey.SerializableSurveyResponse detail = entry.response;
                StringBuilder description = new StringBuilder();
                SurveyResponseOption option = entry.option;
                // The primary description always leads. The other two parts are added only when
                // present.
                description.append(option.primaryDescription);
                CharSequence secondaryDescription = option.secondaryDescription;
                // A null secondary description adds nothing, so no empty parentheses appear.
                if (secondaryDescription != null) {
                    description.append(" (");
                    description.append(secondaryDescription);
                    description.append(")");
                }
                // The free text comes after a colon. For example, primary "Yes", secondary "often"
                // and text "daily" give "Yes (often): daily", and with no secondary and no text
                // the result is just "Yes".
                if (detail.getText() != null) {
                    description.append(": ");
                    description.append(detail.getText());
                }
                return description.toString();

            case 1:
                // Kind 1 ignores the Companion lookups and starts an animation on the target with
                // the fixed arguments 0.5f, 7 and 0.
                AnimationTarget it = (AnimationTarget) input;
                ThemesActivity.Companion.getClass();
                AnimationConfig.Companion.getClass();
                it.animate(0.5f, 7, 0);
                return ret;

            case 2:
                // Kind 2 casts its input to Context, so a non-Context input still throws, and then
                // returns null whatever the input is.
                Context unusedContext = (Context) input;
                return null;

            // True only when the set's id is exactly 5. Any other id, including a negative
            // one, gives false.
            case 3:
                return ((AppSet) input).id == 5;

            // Runs the same test as kind 3, so both kinds give the same answer for every set.
            case 4:
                return ((AppSet) input).id == 5;

            case 5:
                // True only when the kind is exactly 1.
                return ((AppSet) input).kind == 1;

            case 6:
                // Kind 6 advances the statement by one row and returns step()'s boolean, wrapped
                // as a Boolean object.
                return ((SqlStatement) input).step();

            case 7:
                // Kind 7 collects column 0 of every remaining row, in row order, into a new list,
                // so an empty result set gives an empty list.
                java.util.ArrayList<Integer> list = new java.util.ArrayList<>();
                SqlStatement sqlStatement = (SqlStatement) input;
                // Each step() moves to the next row. The loop ends at the first false, leaving the
                // statement past its last row.
                while (sqlStatement.step()) {
                    // The narrowing cast keeps only the low 32 bits of the long, so a value such
                    // as 4294967297 becomes 1. Values within the int range are kept as they are.
                    list.add((int) sqlStatement.getLong(0));
                }
                return list;

            case 8:
                // Kind 8 expects the module being filled. It registers every binding in a fixed
                // order, and each definition names the class it serves, a null second argument, a
                // numbered factory and the flag 1.
                Session4 module = (Session4) input;
                // Each service follows the same three steps: build its BindingDefinition, get a
                // registered SingletonFactory for it from MessagesKt.createRegistered, then pass a
                // new BindingTask of module and factory to Bindings.bind.
                BindingDefinition updateTipBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UpdateManager.class), null, new ServiceFactory6(8), 1);
                SingletonFactory updateTipFactory = MessagesKt.createRegistered(updateTipBinding, module);
                // A null second argument adds no callback. A SurveyActionDispatcher of kind 9 to
                // 21 passed instead is a callback that appends one extra type to a
                // BindingDefinition's dependencies.
                Bindings.bind(new BindingTask(module, updateTipFactory), null);
                BindingDefinition surveyManagerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(StateHolder2.class), null, new ServiceFactory6(19), 1);
                SingletonFactory surveyManagerFactory = MessagesKt.createRegistered(surveyManagerBinding, module);
                Bindings.bind(new BindingTask(module, surveyManagerFactory), null);
                BindingDefinition errorCallbackBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DialogErrorReporter.class), null, new ComponentFactory2(19), 1);
                SingletonFactory errorCallbackFactory = MessagesKt.createRegistered(errorCallbackBinding, module);
                // Kind 15 appends ErrorHandler to the dependencies of the BindingDefinition it is
                // given.
                Bindings.bind(new BindingTask(module, errorCallbackFactory), new SurveyActionDispatcher(15));
                // ...and ErrorReporter, the interface its many users resolve.
                Bindings.bindType(new BindingTask(module, errorCallbackFactory), Reflection.getOrCreateKotlinClass(ErrorReporter.class));
                BindingDefinition backupRestorerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(BackupRestorer.class), null, new ComponentFactory2(20), 1);
                SingletonFactory backupRestorerFactory = MessagesKt.createRegistered(backupRestorerBinding, module);
                // Kind 10 appends WidgetStateStore to the dependencies of the BindingDefinition it
                // is given.
                Bindings.bind(new BindingTask(module, backupRestorerFactory), new SurveyActionDispatcher(10));
                BindingDefinition changelogBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ChangelogTracker.class), null, new ServiceFactory6(23), 1);
                SingletonFactory changelogFactory = MessagesKt.createRegistered(changelogBinding, module);
                Bindings.bind(new BindingTask(module, changelogFactory), null);
                BindingDefinition votingTipControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IndexedHolder.class), null, new ServiceFactory6(24), 1);
                SingletonFactory votingTipControllerFactory = MessagesKt.createRegistered(votingTipControllerBinding, module);
                Bindings.bind(new BindingTask(module, votingTipControllerFactory), null);
                BindingDefinition votingTipBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AnyconVotingTip.class), null, new ServiceFactory6(25), 1);
                SingletonFactory votingTipFactory = MessagesKt.createRegistered(votingTipBinding, module);
                Bindings.bind(new BindingTask(module, votingTipFactory), null);
                BindingDefinition migrationPromptBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WellbeingMigrationPrompt.class), null, new ServiceFactory6(26), 1);
                SingletonFactory migrationPromptFactory = MessagesKt.createRegistered(migrationPromptBinding, module);
                Bindings.bind(new BindingTask(module, migrationPromptFactory), null);
                BindingDefinition suggestionBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, new ServiceFactory6(27), 1);
                SingletonFactory suggestionFactory = MessagesKt.createRegistered(suggestionBinding, module);
                Bindings.bind(new BindingTask(module, suggestionFactory), null);
                BindingDefinition reportActionBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(NotificationsState.class), null, new ServiceFactory6(28), 1);
                SingletonFactory reportActionFactory = MessagesKt.createRegistered(reportActionBinding, module);
                Bindings.bind(new BindingTask(module, reportActionFactory), null);
                BindingDefinition diagnosticsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(NotificationDiagnostics.class), null, new ServiceFactory6(29), 1);
                SingletonFactory diagnosticsFactory = MessagesKt.createRegistered(diagnosticsBinding, module);
                Bindings.bind(new BindingTask(module, diagnosticsFactory), null);
                // This binding exists only when BuildVersions.atLeastR is true. On older builds
                // the module has no BlockCloseAnimationListener entry, so anything that looks it
                // up there finds none.
                if (BuildVersions.atLeastR) {
                    BindingDefinition conditionalBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(BlockCloseAnimationListener.class), null, new ComponentFactory2(28), 1);
                    SingletonFactory conditionalFactory = MessagesKt.createRegistered(conditionalBinding, module);
                    Bindings.bind(new BindingTask(module, conditionalFactory), null);
                }
                BindingDefinition morningModeBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(MorningModeController2.class), null, new ComponentFactory2(29), 1);
                SingletonFactory morningModeFactory = MessagesKt.createRegistered(morningModeBinding, module);
                Bindings.bind(new BindingTask(module, morningModeFactory), null);
                BindingDefinition usageStatsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, new ServiceFactory6(0), 1);
                SingletonFactory usageStatsFactory = MessagesKt.createRegistered(usageStatsBinding, module);
                Bindings.bind(new BindingTask(module, usageStatsFactory), null);
                BindingDefinition usageMonitorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UsageBreakerController.class), null, new ComponentFactory2(21), 1);
                SingletonFactory usageMonitorFactory = MessagesKt.createRegistered(usageMonitorBinding, module);
                // Kind 11 adds BatteryMonitor as a key of the UsageBreakerController binding.
                Bindings.bind(new BindingTask(module, usageMonitorFactory), new SurveyActionDispatcher(11));
                BindingDefinition usageLimitBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Delayer.class), null, new ServiceFactory6(1), 1);
                SingletonFactory usageLimitFactory = MessagesKt.createRegistered(usageLimitBinding, module);
                Bindings.bind(new BindingTask(module, usageLimitFactory), null);
                BindingDefinition providerControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SleepSurveyFlagUpdater.class), null, new ComponentFactory2(22), 1);
                SingletonFactory providerControllerFactory = MessagesKt.createRegistered(providerControllerBinding, module);
                // Kind 12 adds ProviderMarker as a key of the SleepSurveyFlagUpdater binding.
                Bindings.bind(new BindingTask(module, providerControllerFactory), new SurveyActionDispatcher(12));
                BindingDefinition providerRegistryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(UsageBreakerSurvey.class), null, new ServiceFactory6(2), 1);
                SingletonFactory providerRegistryFactory = MessagesKt.createRegistered(providerRegistryBinding, module);
                Bindings.bind(new BindingTask(module, providerRegistryFactory), null);
                // The launch controller is not created through createRegistered. Its
                // SingletonFactory is built with the extra argument 0 and added with
                // module.register.
                BindingDefinition sessionFactoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppLaunchController.class), null, new ActionRouter(22), 1);
                SingletonFactory sessionFactory = new SingletonFactory(sessionFactoryBinding, 0);
                // The factory must be registered before bindType so that the Badge type refers to
                // a factory already held by the module.
                module.register(sessionFactory);
                // The launch controller is what the launch code receives as its Badge.
                Bindings.bindType(new BindingTask(module, sessionFactory), Reflection.getOrCreateKotlinClass(Badge.class));
                BindingDefinition bucketStoreBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AccessibilityCallback.class), null, new ServiceFactory6(3), 1);
                SingletonFactory bucketStoreFactory = MessagesKt.createRegistered(bucketStoreBinding, module);
                Bindings.bind(new BindingTask(module, bucketStoreFactory), null);
                BindingDefinition bucketControllerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WeatherProvider.class), null, new ComponentFactory2(23), 1);
                SingletonFactory bucketControllerFactory = MessagesKt.createRegistered(bucketControllerBinding, module);
                // Kind 13 adds Bucket as a key of the WeatherProvider binding.
                Bindings.bind(new BindingTask(module, bucketControllerFactory), new SurveyActionDispatcher(13));
                // DateFormats and AppDependencies are registered directly with argument 0 and get
                // no Bindings call, so no extra types or callbacks are attached to them.
                BindingDefinition bucketLoaderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DateFormats.class), null, new ActionRouter(23), 1);
                module.register(new SingletonFactory(bucketLoaderBinding, 0));
                BindingDefinition bucketEditorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, new ActionRouter(24), 1);
                module.register(new SingletonFactory(bucketEditorBinding, 0));
                BindingDefinition textFormatterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ClockFontListLoader.class), null, new ServiceFactory6(4), 1);
                SingletonFactory textFormatterFactory = MessagesKt.createRegistered(textFormatterBinding, module);
                Bindings.bind(new BindingTask(module, textFormatterFactory), null);
                BindingDefinition appDrawerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WellbeingTipsController.class), null, new ServiceFactory6(5), 1);
                SingletonFactory appDrawerFactory = MessagesKt.createRegistered(appDrawerBinding, module);
                Bindings.bind(new BindingTask(module, appDrawerFactory), null);
                BindingDefinition iconPackLoader4Binding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconPackLoader4.class), null, new ComponentFactory2(24), 1);
                SingletonFactory iconPackLoader4Factory = MessagesKt.createRegistered(iconPackLoader4Binding, module);
                // Kind 14 adds IconPackProvider as a key of the IconPackLoader4 binding.
                Bindings.bind(new BindingTask(module, iconPackLoader4Factory), new SurveyActionDispatcher(14));
                // The two icon-pack types below follow the same direct-registration pattern, each
                // with its own ActionRouter factory.
                BindingDefinition iconPackRepositoryBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, new ActionRouter(25), 1);
                module.register(new SingletonFactory(iconPackRepositoryBinding, 0));
                BindingDefinition iconPackLoaderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, new ActionRouter(26), 1);
                module.register(new SingletonFactory(iconPackLoaderBinding, 0));
                BindingDefinition themedIconBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ThemedIconLoader.class), null, new ServiceFactory6(6), 1);
                SingletonFactory themedIconFactory = MessagesKt.createRegistered(themedIconBinding, module);
                Bindings.bind(new BindingTask(module, themedIconFactory), null);
                BindingDefinition iconPackResolverBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PreviewBinding.class), null, new ServiceFactory6(7), 1);
                SingletonFactory iconPackResolverFactory = MessagesKt.createRegistered(iconPackResolverBinding, module);
                Bindings.bind(new BindingTask(module, iconPackResolverFactory), null);
                BindingDefinition fieldPairBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(FieldPair.class), null, new ServiceFactory6(9), 1);
                SingletonFactory fieldPairFactory = MessagesKt.createRegistered(fieldPairBinding, module);
                Bindings.bind(new BindingTask(module, fieldPairFactory), null);
                BindingDefinition navigatorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, new ServiceFactory6(10), 1);
                SingletonFactory navigatorFactory = MessagesKt.createRegistered(navigatorBinding, module);
                Bindings.bind(new BindingTask(module, navigatorFactory), null);
                BindingDefinition inviteBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), null, new ServiceFactory6(11), 1);
                SingletonFactory inviteFactory = MessagesKt.createRegistered(inviteBinding, module);
                Bindings.bind(new BindingTask(module, inviteFactory), null);
                // ItemAdapter is also registered directly with no Bindings call.
                BindingDefinition widgetPlacerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ItemAdapter.class), null, new ActionRouter(27), 1);
                module.register(new SingletonFactory(widgetPlacerBinding, 0));
                BindingDefinition helpSettingsBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(HelpSettings.class), null, new ComponentFactory2(25), 1);
                SingletonFactory helpSettingsFactory = MessagesKt.createRegistered(helpSettingsBinding, module);
                // Kind 16 appends CacheCleaner to the dependencies of the BindingDefinition it is
                // given.
                Bindings.bind(new BindingTask(module, helpSettingsFactory), new SurveyActionDispatcher(16));
                BindingDefinition pageSyncerBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PageSyncer.class), null, new ComponentFactory2(26), 1);
                SingletonFactory pageSyncerFactory = MessagesKt.createRegistered(pageSyncerBinding, module);
                // Kind 17 appends ChangeTracker to the dependencies of the BindingDefinition it is
                // given.
                Bindings.bind(new BindingTask(module, pageSyncerFactory), new SurveyActionDispatcher(17));
                BindingDefinition shortcutBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ShortcutController2.class), null, new ServiceFactory6(12), 1);
                SingletonFactory shortcutFactory = MessagesKt.createRegistered(shortcutBinding, module);
                Bindings.bind(new BindingTask(module, shortcutFactory), null);
                BindingDefinition iconShapeBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(IconShapeSettings.class), null, new ServiceFactory6(13), 1);
                SingletonFactory iconShapeFactory = MessagesKt.createRegistered(iconShapeBinding, module);
                Bindings.bind(new BindingTask(module, iconShapeFactory), null);
                BindingDefinition proPurchaseBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, new ComponentFactory2(27), 1);
                SingletonFactory proPurchaseFactory = MessagesKt.createRegistered(proPurchaseBinding, module);
                // Kind 18 appends two types, IconCache3 and CalendarEventSource, to the
                // dependencies of the BindingDefinition it is given.
                Bindings.bind(new BindingTask(module, proPurchaseFactory), new SurveyActionDispatcher(18));
                BindingDefinition localeHelperBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(AccountSignInPresenter.class), null, new ServiceFactory6(14), 1);
                SingletonFactory localeHelperFactory = MessagesKt.createRegistered(localeHelperBinding, module);
                Bindings.bind(new BindingTask(module, localeHelperFactory), null);
                BindingDefinition defaultLauncherBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherController.class), null, new ComponentFactory2(15), 1);
                SingletonFactory defaultLauncherFactory = MessagesKt.createRegistered(defaultLauncherBinding, module);
                // Kinds 19, 20 and 21 add DialogPresenter, MigrationStep and ClockSource2 to
                // the three bindings that start here.
                Bindings.bind(new BindingTask(module, defaultLauncherFactory), new SurveyActionDispatcher(19));
                BindingDefinition wellbeingMigratorBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(WellbeingMigrator.class), null, new ComponentFactory2(16), 1);
                SingletonFactory wellbeingMigratorFactory = MessagesKt.createRegistered(wellbeingMigratorBinding, module);
                Bindings.bind(new BindingTask(module, wellbeingMigratorFactory), new SurveyActionDispatcher(20));
                BindingDefinition stateHolderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(StateHolder.class), null, new ComponentFactory2(17), 1);
                SingletonFactory stateHolderFactory = MessagesKt.createRegistered(stateHolderBinding, module);
                Bindings.bind(new BindingTask(module, stateHolderFactory), new SurveyActionDispatcher(21));
                BindingDefinition onboardingBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherOnboarding.class), null, new ServiceFactory6(15), 1);
                SingletonFactory onboardingFactory = MessagesKt.createRegistered(onboardingBinding, module);
                Bindings.bind(new BindingTask(module, onboardingFactory), null);
                BindingDefinition reminderBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherReminder.class), null, new ServiceFactory6(16), 1);
                SingletonFactory reminderFactory = MessagesKt.createRegistered(reminderBinding, module);
                Bindings.bind(new BindingTask(module, reminderFactory), null);
                BindingDefinition discoverySurveyBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(DiscoverySurvey.class), null, new ServiceFactory6(17), 1);
                SingletonFactory discoverySurveyFactory = MessagesKt.createRegistered(discoverySurveyBinding, module);
                Bindings.bind(new BindingTask(module, discoverySurveyFactory), null);
                BindingDefinition surveyPromptBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SurveyPrompt.class), null, new ServiceFactory6(18), 1);
                SingletonFactory surveyPromptFactory = MessagesKt.createRegistered(surveyPromptBinding, module);
                Bindings.bind(new BindingTask(module, surveyPromptFactory), null);
                BindingDefinition issueReporterBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(PurchaseIssueReporter.class), null, new ComponentFactory2(18), 1);
                SingletonFactory issueReporterFactory = MessagesKt.createRegistered(issueReporterBinding, module);
                // Kind 9 adds ReportAction as a key of the PurchaseIssueReporter binding.
                Bindings.bind(new BindingTask(module, issueReporterFactory), new SurveyActionDispatcher(9));
                // The last three bindings take no callback. After them the module holds every
                // entry above, and the branch returns Unit.
                BindingDefinition clockBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(Clock2.class), null, new ServiceFactory6(20), 1);
                SingletonFactory clockFactory = MessagesKt.createRegistered(clockBinding, module);
                Bindings.bind(new BindingTask(module, clockFactory), null);
                BindingDefinition badgeStateBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(KeyHolder.class), null, new ServiceFactory6(21), 1);
                SingletonFactory badgeStateFactory = MessagesKt.createRegistered(badgeStateBinding, module);
                Bindings.bind(new BindingTask(module, badgeStateFactory), null);
                BindingDefinition activityStateBinding = new BindingDefinition(Reflection.getOrCreateKotlinClass(SessionKeyRef.class), null, new ServiceFactory6(22), 1);
                SingletonFactory activityStateFactory = MessagesKt.createRegistered(activityStateBinding, module);
                Bindings.bind(new BindingTask(module, activityStateFactory), null);
                // Nothing is returned to the caller other than Unit; the module itself carries
                // every effect of this branch.
                return ret;

            case 9: {
                // Kinds 9 to 21 all share one shape: cast the input to BindingDefinition and
                // replace its dependencies with CollectionsKt.plus, which builds a new list with
                // the type added at the end.
                BindingDefinition binding = (BindingDefinition) input;
                // The field is reassigned and never changed in place, so the old list object keeps
                // its contents. Running the same callback twice adds the type twice, because plus
                // does not skip duplicates.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(ReportAction.class));
                return ret;
            }

            case 10: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern as kind 9, with WidgetStateStore as the added type.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(WidgetStateStore.class));
                return ret;
            }

            case 11: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding BatteryMonitor.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(BatteryMonitor.class));
                return ret;
            }

            case 12: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding ProviderMarker.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(ProviderMarker.class));
                return ret;
            }

            case 13: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding Bucket.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(Bucket.class));
                return ret;
            }

            case 14: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding IconPackProvider.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(IconPackProvider.class));
                return ret;
            }

            case 15: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding ErrorHandler.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(ErrorHandler.class));
                return ret;
            }

            case 16: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding CacheCleaner.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(CacheCleaner.class));
                return ret;
            }

            case 17: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding ChangeTracker.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(ChangeTracker.class));
                return ret;
            }

            case 18: {
                BindingDefinition binding = (BindingDefinition) input;
                // The only kind that adds two types. IconCache3 goes in first and
                // CalendarEventSource second, so a list [A] becomes [A, IconCache3,
                // CalendarEventSource].
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(IconCache3.class));
                // The Pro purchase manager is also what the CalendarEventSource readers resolve.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(CalendarEventSource.class));
                return ret;
            }

            case 19: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding DialogPresenter.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(DialogPresenter.class));
                return ret;
            }

            case 20: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding MigrationStep.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(MigrationStep.class));
                return ret;
            }

            case 21: {
                BindingDefinition binding = (BindingDefinition) input;
                // Same pattern, here adding ClockSource2.
                binding.dependencies = CollectionsKt.plus((Collection) binding.dependencies, Reflection.getOrCreateKotlinClass(ClockSource2.class));
                return ret;
            }

            case 22:
                // Kind 22 fills a dialog builder in place: title, icon, then the message and the
                // accept option, then the decline button. All text comes from the builder's own
                // context.
                DialogBuilder dialogBuilder = (DialogBuilder) input;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.usage_breaker));
                DialogHelpers.setIcon(dialogBuilder, R.drawable.ic_ip_act_timer, 6);
                // The accept option text is R.string.button_count_me_in, passed with the
                // onboarding message through MessagesKt.getTextAndLog. The trailing 62 and the
                // false and null arguments go unchanged to setTitleAndOptions.
                DialogHelpers.setTitleAndOptions(dialogBuilder, MessagesKt.getTextAndLog(context, R.string.wi_survey_usage_breaker_onboarding_message, dialogBuilder, 6, R.string.button_count_me_in), null, false, false, null, 62);
                // The negative button gets only its text and a null listener.
                DialogHelpers.setNegativeButton(dialogBuilder, context.getText(R.string.button_no_thanks), null, 6);
                return ret;

            case 23:
                // Kind 23 builds a fresh RefreshEntry each call for the usage-breaker
                // other-feedback question, with an empty string as its second value.
                Context feedbackContext = (Context) input;
                CharSequence feedbackTitle = feedbackContext.getText(R.string.survey_thanks_and_other_feedback_title);
                // The same localized title is passed twice, in both the third and fourth
                // positions, and the last two arguments are null.
                return new RefreshEntry(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", feedbackTitle, feedbackTitle, null, null);

            case 24:
                // Kind 24 fills a permission dialog: shield icon, a message built from the
                // permission title and the usage-stats text, and a grant option.
                DialogBuilder dialogBuilder2 = (DialogBuilder) input;
                DialogHelpers.setIcon(dialogBuilder2, R.drawable.ic_ip_act_shield, 2);
                Context context2 = dialogBuilder2.context;
                DialogHelpers.setMessage(dialogBuilder2, Messages.createMessage(context2, R.string.dialog_permission_required_title, dialogBuilder2, R.string.usage_stats_permission_text), 6);
                DialogHelpers.setTitleAndOptions(dialogBuilder2, context2.getText(R.string.button_grant_permission), null, false, false, null, 62);
                // The callback is set to null after the options, so the builder ends up with no
                // callback whatever was set before.
                dialogBuilder2.setCallback(null);
                return ret;

            // Maps an app entry to its label, for use as a key or label.
            case 25:
                return ((AppEntry) input).label;

            case 26:
                // Kind 26 writes the offset as hours, a colon, then minutes, both zero-padded, so
                // an offset of plus five and a half hours is written as 05:30 after its sign. The
                // optional section after them is left to FormatSection(1).
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset writer = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) input;
                writer.offsetHours(kotlinx.datetime.format.Padding.ZERO);
                ChainBuilder.appendChar(writer, ':');
                writer.offsetMinutesOfHour(kotlinx.datetime.format.Padding.ZERO);
                ChainBuilder.optional(writer, new FormatSection(1));
                return ret;

            case 27:
                ((kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) input).chars("z");
                return ret;

            case 28:
                // Kind 28 adds an optional part whose default text is "Z", and builds its inner
                // format with a new dispatcher of kind 29, which has no case of its own and runs
                // the default branch below.
                ChainBuilder.optionalWithDefault((kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) input, "Z", new SurveyActionDispatcher(29));
                return ret;

            // Also reached by kind 29 from case 28, and by any other unlisted kind. The input must
            // be a UTC-offset format builder.
            default:
                // Writes zero-padded offset hours, then an optional section given by
                // FormatSection(0), which differs from kind 26's FormatSection(1).
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset defaultWriter = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) input;
                defaultWriter.offsetHours(kotlinx.datetime.format.Padding.ZERO);
                ChainBuilder.optional(defaultWriter, new FormatSection(0));
                return ret;
        }
    }
}
