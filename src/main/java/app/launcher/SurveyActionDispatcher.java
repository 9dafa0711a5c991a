package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.text.TextFormatter;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

// Runs one of several small functions, chosen by the kind given at construction.
public final class SurveyActionDispatcher implements ActionFunction {

    /**
     * Selects the branch that apply runs. It is fixed at construction, so one instance always does
     * the same job. Any value not listed in the switch, including 29, goes to the default branch.
     */
    public final int kind;

    /**
     * Nothing checks the value here. A kind with no case of its own is accepted and treated as the
     * default writer branch when apply runs.
     */
    public SurveyActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Casts input to the type its branch expects, so the wrong input type for the kind throws
     * ClassCastException. Branches with nothing to return give Unit.INSTANCE; cases 2 and 23 are
     * the exceptions, returning null and a new ResultHolder.
     */
    @Override
    public final Object apply(Object input) {
        Unit ret = Unit.INSTANCE;
        switch (kind) {

            case 0:
                // Builds "primary (secondary): text". For example, primary "Often", secondary
                // "daily" and text "at work" give "Often (daily): at work". Without a secondary or
                // a text the result is just "Often".
                SurveyEntry entry = (SurveyEntry) input;
                SurveyDetail detail = entry.detail;
                StringBuilder description = new StringBuilder();
                SurveyResponseOption option = entry.option;
                // The primary part is always appended first. StringBuilder writes a null
                // CharSequence as the four letters "null", so the primary description is never
                // left out.
                description.append(option.primaryDescription);
                CharSequence secondaryDescription = option.secondaryDescription;
                // The secondary part and its parentheses appear only when a secondary description
                // exists. An empty one still gives " ()".
                if (secondaryDescription != null) {
                    description.append(" (");
                    description.append(secondaryDescription);
                    description.append(")");
                }
                // The ": text" suffix is added only when the detail carries text. It always comes
                // after any secondary part.
                if (detail.text != null) {
                    description.append(": ");
                    description.append(detail.text);
                }
                return description.toString();

            case 1:
                AnimationTarget it = (AnimationTarget) input;
                ThemesActivity.Companion.getClass();
                AnimationConfig.Companion.getClass();
                it.animate(0.5f, 7, 0);
                return ret;

            case 2:
                Context unusedContext = (Context) input;
                return null;

            // True only when the set's status is exactly 5. Any other status, including a negative
            // one, gives false.
            case 3:
                return ((AppSet) input).status == 5;

            // Uses the same test as case 3, so either kind can be passed where this predicate is
            // wanted.
            case 4:
                return ((AppSet) input).status == 5;

            case 5:
                // True only when the category is exactly 1.
                return ((AppSet) input).category == 1;

            case 6:
                // Moves the statement forward by one row and reports whether a row was there.
                // Calling this again moves on to the next row rather than repeating the same
                // check.
                return ((SqlStatement) input).step();

            // Collects column 0 of every row still left in the statement. An empty result gives an
            // empty list, and the statement is used up afterwards.
            case 7:
                IntList list = new IntList();
                SqlStatement sqlStatement = (SqlStatement) input;
                while (sqlStatement.step()) {
                    // The cast to int keeps only the low 32 bits. For example, 4294967297 becomes
                    // 1 and 2147483648 becomes -2147483648, so values must fit in an int.
                    list.add((int) sqlStatement.getLong(0));
                }
                return IntListConverter.convert(list);

            case 8:
                // Registers the module's singletons one after another, in the order written here.
                // Most go through createRegistered followed by addStep. The second argument of
                // addStep is either null or a dispatcher whose kind is one of 9 to 21, and that
                // dispatcher adds one extra lookup key to the binding.
                Session4 module = (Session4) input;
                ServiceBinding updateTipBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(UpdateTipController.class), null, new ComponentFactory(8), 1);
                SingletonFactory updateTipFactory = Messages.createRegistered(updateTipBinding, module);
                ChainBuilder.addStep(new BindingTask(module, updateTipFactory), null);
                ServiceBinding surveyManagerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(SurveyManager.class), null, new ComponentFactory(19), 1);
                SingletonFactory surveyManagerFactory = Messages.createRegistered(surveyManagerBinding, module);
                ChainBuilder.addStep(new BindingTask(module, surveyManagerFactory), null);
                ServiceBinding errorCallbackBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(DialogErrorReporter.class), null, new ComponentFactory2(19), 1);
                SingletonFactory errorCallbackFactory = Messages.createRegistered(errorCallbackBinding, module);
                // Kind 15 adds ErrorHandler as a further key of the ErrorCallback binding.
                ChainBuilder.addStep(new BindingTask(module, errorCallbackFactory), new SurveyActionDispatcher(15));
                ServiceBinding backupRestorerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(BackupRestorer.class), null, new ComponentFactory2(20), 1);
                SingletonFactory backupRestorerFactory = Messages.createRegistered(backupRestorerBinding, module);
                // Kind 10 adds WidgetStateStore as a key of the BackupRestorer binding.
                ChainBuilder.addStep(new BindingTask(module, backupRestorerFactory), new SurveyActionDispatcher(10));
                ServiceBinding changelogBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ChangelogTracker.class), null, new ComponentFactory(23), 1);
                SingletonFactory changelogFactory = Messages.createRegistered(changelogBinding, module);
                ChainBuilder.addStep(new BindingTask(module, changelogFactory), null);
                ServiceBinding votingTipControllerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(AnyconVotingTipController.class), null, new ComponentFactory(24), 1);
                SingletonFactory votingTipControllerFactory = Messages.createRegistered(votingTipControllerBinding, module);
                ChainBuilder.addStep(new BindingTask(module, votingTipControllerFactory), null);
                ServiceBinding votingTipBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(AnyconVotingTip.class), null, new ComponentFactory(25), 1);
                SingletonFactory votingTipFactory = Messages.createRegistered(votingTipBinding, module);
                ChainBuilder.addStep(new BindingTask(module, votingTipFactory), null);
                ServiceBinding migrationPromptBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(WellbeingMigrationPrompt.class), null, new ComponentFactory(26), 1);
                SingletonFactory migrationPromptFactory = Messages.createRegistered(migrationPromptBinding, module);
                ChainBuilder.addStep(new BindingTask(module, migrationPromptFactory), null);
                ServiceBinding suggestionBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, new ComponentFactory(27), 1);
                SingletonFactory suggestionFactory = Messages.createRegistered(suggestionBinding, module);
                ChainBuilder.addStep(new BindingTask(module, suggestionFactory), null);
                ServiceBinding reportActionBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ReportAction.class), null, new ComponentFactory(28), 1);
                SingletonFactory reportActionFactory = Messages.createRegistered(reportActionBinding, module);
                ChainBuilder.addStep(new BindingTask(module, reportActionFactory), null);
                ServiceBinding diagnosticsBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(NotificationDiagnostics.class), null, new ComponentFactory(29), 1);
                SingletonFactory diagnosticsFactory = Messages.createRegistered(diagnosticsBinding, module);
                ChainBuilder.addStep(new BindingTask(module, diagnosticsFactory), null);
                // ConditionalComponent is bound only when BuildVersions.atLeastR is set. On other
                // builds no binding for it exists, and code that looks it up must handle that
                // case.
                if (BuildVersions.atLeastR) {
                    ServiceBinding conditionalBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ConditionalComponent.class), null, new ComponentFactory2(28), 1);
                    SingletonFactory conditionalFactory = Messages.createRegistered(conditionalBinding, module);
                    ChainBuilder.addStep(new BindingTask(module, conditionalFactory), null);
                }
                ServiceBinding morningModeBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(MorningModeController2.class), null, new ComponentFactory2(29), 1);
                SingletonFactory morningModeFactory = Messages.createRegistered(morningModeBinding, module);
                ChainBuilder.addStep(new BindingTask(module, morningModeFactory), null);
                ServiceBinding usageStatsBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(UsageStatsReader.class), null, new ComponentFactory(0), 1);
                SingletonFactory usageStatsFactory = Messages.createRegistered(usageStatsBinding, module);
                ChainBuilder.addStep(new BindingTask(module, usageStatsFactory), null);
                ServiceBinding usageMonitorBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(UsageMonitor.class), null, new ComponentFactory2(21), 1);
                SingletonFactory usageMonitorFactory = Messages.createRegistered(usageMonitorBinding, module);
                // Kind 11 adds BatteryMonitor as a key of the UsageMonitor binding.
                ChainBuilder.addStep(new BindingTask(module, usageMonitorFactory), new SurveyActionDispatcher(11));
                ServiceBinding usageLimitBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(UsageLimitStore.class), null, new ComponentFactory(1), 1);
                SingletonFactory usageLimitFactory = Messages.createRegistered(usageLimitBinding, module);
                ChainBuilder.addStep(new BindingTask(module, usageLimitFactory), null);
                ServiceBinding providerControllerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ProviderController.class), null, new ComponentFactory2(22), 1);
                SingletonFactory providerControllerFactory = Messages.createRegistered(providerControllerBinding, module);
                // Kind 12 adds ProviderMarker as a key of the ProviderController binding.
                ChainBuilder.addStep(new BindingTask(module, providerControllerFactory), new SurveyActionDispatcher(12));
                ServiceBinding providerRegistryBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ProviderRegistry.class), null, new ComponentFactory(2), 1);
                SingletonFactory providerRegistryFactory = Messages.createRegistered(providerRegistryBinding, module);
                ChainBuilder.addStep(new BindingTask(module, providerRegistryFactory), null);
                // Bindings built with an ActionRouter are registered directly on the module. They
                // get no addStep, unlike the createRegistered entries around them.
                ServiceBinding sessionFactoryBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(UsageSessionFactory.class), null, new ActionRouter(22), 1);
                module.register(new SingletonFactory(sessionFactoryBinding, 0));
                ServiceBinding bucketStoreBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(BucketStore.class), null, new ComponentFactory(3), 1);
                SingletonFactory bucketStoreFactory = Messages.createRegistered(bucketStoreBinding, module);
                ChainBuilder.addStep(new BindingTask(module, bucketStoreFactory), null);
                ServiceBinding bucketControllerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(BucketController.class), null, new ComponentFactory2(23), 1);
                SingletonFactory bucketControllerFactory = Messages.createRegistered(bucketControllerBinding, module);
                // Kind 13 adds Bucket as a key of the BucketController binding.
                ChainBuilder.addStep(new BindingTask(module, bucketControllerFactory), new SurveyActionDispatcher(13));
                ServiceBinding bucketLoaderBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(BucketLoader.class), null, new ActionRouter(23), 1);
                module.register(new SingletonFactory(bucketLoaderBinding, 0));
                ServiceBinding bucketEditorBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(BucketEditor.class), null, new ActionRouter(24), 1);
                module.register(new SingletonFactory(bucketEditorBinding, 0));
                ServiceBinding textFormatterBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, new ComponentFactory(4), 1);
                SingletonFactory textFormatterFactory = Messages.createRegistered(textFormatterBinding, module);
                ChainBuilder.addStep(new BindingTask(module, textFormatterFactory), null);
                ServiceBinding appDrawerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(AppDrawerListener.class), null, new ComponentFactory(5), 1);
                SingletonFactory appDrawerFactory = Messages.createRegistered(appDrawerBinding, module);
                ChainBuilder.addStep(new BindingTask(module, appDrawerFactory), null);
                ServiceBinding iconPackLoader4Binding = new ServiceBinding(Reflection.getOrCreateKotlinClass(IconPackLoader4.class), null, new ComponentFactory2(24), 1);
                SingletonFactory iconPackLoader4Factory = Messages.createRegistered(iconPackLoader4Binding, module);
                // Kind 14 adds StatusModule as a key of the IconPackLoader4 binding.
                ChainBuilder.addStep(new BindingTask(module, iconPackLoader4Factory), new SurveyActionDispatcher(14));
                ServiceBinding iconPackRepositoryBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, new ActionRouter(25), 1);
                module.register(new SingletonFactory(iconPackRepositoryBinding, 0));
                ServiceBinding iconPackLoaderBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, new ActionRouter(26), 1);
                module.register(new SingletonFactory(iconPackLoaderBinding, 0));
                ServiceBinding themedIconBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ThemedIconLoader.class), null, new ComponentFactory(6), 1);
                SingletonFactory themedIconFactory = Messages.createRegistered(themedIconBinding, module);
                ChainBuilder.addStep(new BindingTask(module, themedIconFactory), null);
                ServiceBinding iconPackResolverBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(IconPackResolver.class), null, new ComponentFactory(7), 1);
                SingletonFactory iconPackResolverFactory = Messages.createRegistered(iconPackResolverBinding, module);
                ChainBuilder.addStep(new BindingTask(module, iconPackResolverFactory), null);
                ServiceBinding fieldPairBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(FieldPair.class), null, new ComponentFactory(9), 1);
                SingletonFactory fieldPairFactory = Messages.createRegistered(fieldPairBinding, module);
                ChainBuilder.addStep(new BindingTask(module, fieldPairFactory), null);
                ServiceBinding navigatorBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, new ComponentFactory(10), 1);
                SingletonFactory navigatorFactory = Messages.createRegistered(navigatorBinding, module);
                ChainBuilder.addStep(new BindingTask(module, navigatorFactory), null);
                ServiceBinding inviteBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), null, new ComponentFactory(11), 1);
                SingletonFactory inviteFactory = Messages.createRegistered(inviteBinding, module);
                ChainBuilder.addStep(new BindingTask(module, inviteFactory), null);
                ServiceBinding widgetPlacerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(WidgetPlacer.class), null, new ActionRouter(27), 1);
                module.register(new SingletonFactory(widgetPlacerBinding, 0));
                ServiceBinding helpSettingsBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(HelpSettings.class), null, new ComponentFactory2(25), 1);
                SingletonFactory helpSettingsFactory = Messages.createRegistered(helpSettingsBinding, module);
                // Kinds 16 and 17 add CacheCleaner to HelpSettings and ChangeTracker to
                // PageSyncer.
                ChainBuilder.addStep(new BindingTask(module, helpSettingsFactory), new SurveyActionDispatcher(16));
                ServiceBinding pageSyncerBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(PageSyncer.class), null, new ComponentFactory2(26), 1);
                SingletonFactory pageSyncerFactory = Messages.createRegistered(pageSyncerBinding, module);
                ChainBuilder.addStep(new BindingTask(module, pageSyncerFactory), new SurveyActionDispatcher(17));
                ServiceBinding shortcutBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ShortcutController2.class), null, new ComponentFactory(12), 1);
                SingletonFactory shortcutFactory = Messages.createRegistered(shortcutBinding, module);
                ChainBuilder.addStep(new BindingTask(module, shortcutFactory), null);
                ServiceBinding iconShapeBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(IconShapeSettings.class), null, new ComponentFactory(13), 1);
                SingletonFactory iconShapeFactory = Messages.createRegistered(iconShapeBinding, module);
                ChainBuilder.addStep(new BindingTask(module, iconShapeFactory), null);
                ServiceBinding proPurchaseBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, new ComponentFactory2(27), 1);
                SingletonFactory proPurchaseFactory = Messages.createRegistered(proPurchaseBinding, module);
                // Kind 18 adds IconCache3 as a key of the ProPurchaseManager binding.
                ChainBuilder.addStep(new BindingTask(module, proPurchaseFactory), new SurveyActionDispatcher(18));
                ServiceBinding localeHelperBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(LocaleHelper.class), null, new ComponentFactory(14), 1);
                SingletonFactory localeHelperFactory = Messages.createRegistered(localeHelperBinding, module);
                ChainBuilder.addStep(new BindingTask(module, localeHelperFactory), null);
                ServiceBinding defaultLauncherBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(DefaultLauncherController.class), null, new ComponentFactory2(15), 1);
                SingletonFactory defaultLauncherFactory = Messages.createRegistered(defaultLauncherBinding, module);
                // Kinds 19, 20 and 21 add DialogPresenter, AppLaunchCounter and ClockSource2 to
                // the three bindings that start here.
                ChainBuilder.addStep(new BindingTask(module, defaultLauncherFactory), new SurveyActionDispatcher(19));
                ServiceBinding wellbeingMigratorBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(WellbeingMigrator.class), null, new ComponentFactory2(16), 1);
                SingletonFactory wellbeingMigratorFactory = Messages.createRegistered(wellbeingMigratorBinding, module);
                ChainBuilder.addStep(new BindingTask(module, wellbeingMigratorFactory), new SurveyActionDispatcher(20));
                ServiceBinding stateHolderBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(StateHolder.class), null, new ComponentFactory2(17), 1);
                SingletonFactory stateHolderFactory = Messages.createRegistered(stateHolderBinding, module);
                ChainBuilder.addStep(new BindingTask(module, stateHolderFactory), new SurveyActionDispatcher(21));
                ServiceBinding onboardingBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(DefaultLauncherOnboarding.class), null, new ComponentFactory(15), 1);
                SingletonFactory onboardingFactory = Messages.createRegistered(onboardingBinding, module);
                ChainBuilder.addStep(new BindingTask(module, onboardingFactory), null);
                ServiceBinding reminderBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(DefaultLauncherReminder.class), null, new ComponentFactory(16), 1);
                SingletonFactory reminderFactory = Messages.createRegistered(reminderBinding, module);
                ChainBuilder.addStep(new BindingTask(module, reminderFactory), null);
                ServiceBinding discoverySurveyBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(DiscoverySurvey.class), null, new ComponentFactory(17), 1);
                SingletonFactory discoverySurveyFactory = Messages.createRegistered(discoverySurveyBinding, module);
                ChainBuilder.addStep(new BindingTask(module, discoverySurveyFactory), null);
                ServiceBinding surveyPromptBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(SurveyPrompt.class), null, new ComponentFactory(18), 1);
                SingletonFactory surveyPromptFactory = Messages.createRegistered(surveyPromptBinding, module);
                ChainBuilder.addStep(new BindingTask(module, surveyPromptFactory), null);
                ServiceBinding issueReporterBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(PurchaseIssueReporter.class), null, new ComponentFactory2(18), 1);
                SingletonFactory issueReporterFactory = Messages.createRegistered(issueReporterBinding, module);
                // Kind 9 adds IssueReporter as a key of the PurchaseIssueReporter binding.
                ChainBuilder.addStep(new BindingTask(module, issueReporterFactory), new SurveyActionDispatcher(9));
                ServiceBinding clockBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(Clock2.class), null, new ComponentFactory(20), 1);
                SingletonFactory clockFactory = Messages.createRegistered(clockBinding, module);
                ChainBuilder.addStep(new BindingTask(module, clockFactory), null);
                ServiceBinding badgeStateBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(BadgeStateProvider.class), null, new ComponentFactory(21), 1);
                SingletonFactory badgeStateFactory = Messages.createRegistered(badgeStateBinding, module);
                ChainBuilder.addStep(new BindingTask(module, badgeStateFactory), null);
                ServiceBinding activityStateBinding = new ServiceBinding(Reflection.getOrCreateKotlinClass(ActivityStateTracker.class), null, new ComponentFactory(22), 1);
                SingletonFactory activityStateFactory = Messages.createRegistered(activityStateBinding, module);
                ChainBuilder.addStep(new BindingTask(module, activityStateFactory), null);
                return ret;

            // Kinds 9 to 21 each append one type key to the binding's secondary types. The field
            // is assigned the result of plus, so the new collection must be stored back for the
            // key to take effect.
            case 9: {
                ServiceBinding binding = (ServiceBinding) input;
                // The added key is what lets the same singleton be found under a second type as
                // well as its primary one.
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(IssueReporter.class));
                return ret;
            }

            case 10: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(WidgetStateStore.class));
                return ret;
            }

            case 11: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(BatteryMonitor.class));
                return ret;
            }

            case 12: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(ProviderMarker.class));
                return ret;
            }

            case 13: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(Bucket.class));
                return ret;
            }

            case 14: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(StatusModule.class));
                return ret;
            }

            case 15: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(ErrorHandler.class));
                return ret;
            }

            case 16: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(CacheCleaner.class));
                return ret;
            }

            case 17: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(ChangeTracker.class));
                return ret;
            }

            case 18: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(IconCache3.class));
                return ret;
            }

            case 19: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(DialogPresenter.class));
                return ret;
            }

            case 20: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(AppLaunchCounter.class));
                return ret;
            }

            case 21: {
                ServiceBinding binding = (ServiceBinding) input;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes, Reflection.getOrCreateKotlinClass(ClockSource2.class));
                return ret;
            }

            // Sets up the usage breaker onboarding dialog, with an accept button and a "no thanks"
            // button. Only the builder is changed; the dialog is not shown here.
            case 22:
                DialogBuilder dialogBuilder = (DialogBuilder) input;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.usage_breaker));
                DialogHelpers.setIcon(dialogBuilder, R.drawable.ic_ip_act_timer, 6);
                DialogHelpers.setTitleAndOptions(dialogBuilder, Messages.getTextAndLog(context, R.string.wi_survey_usage_breaker_onboarding_message, dialogBuilder, 6, R.string.button_count_me_in), null, false, false, null, 62);
                DialogHelpers.setNegativeButton(dialogBuilder, context.getText(R.string.button_no_thanks), null, 6);
                return ret;

            // The answer code is the empty string. The feedback title is passed as both of the
            // next two values.
            case 23:
                Context feedbackContext = (Context) input;
                CharSequence feedbackTitle = feedbackContext.getText(R.string.survey_thanks_and_other_feedback_title);
                return new ResultHolder(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", feedbackTitle, feedbackTitle, null, null);

            // Sets up the usage stats permission dialog, with a grant button and no callback.
            case 24:
                DialogBuilder dialogBuilder2 = (DialogBuilder) input;
                DialogHelpers.setIcon(dialogBuilder2, R.drawable.ic_ip_act_shield, 2);
                Context context2 = dialogBuilder2.context;
                DialogHelpers.setMessage(dialogBuilder2, Messages.createMessage(context2, R.string.dialog_permission_required_title, dialogBuilder2, R.string.usage_stats_permission_text), 6);
                DialogHelpers.setTitleAndOptions(dialogBuilder2, context2.getText(R.string.button_grant_permission), null, false, false, null, 62);
                dialogBuilder2.setCallback(null);
                return ret;

            // Maps an app entry to its title, for use as a key or label.
            case 25:
                return ((AppEntry) input).title;

            // Writes hours, then ':', then minutes, and then the optional section 1. For example,
            // this gives "05:30" followed by whatever section 1 adds when it is present.
            case 26:
                JsonWriter2 writer = (JsonWriter2) input;
                writer.hours();
                ChainBuilder.appendChar(writer, ':');
                writer.minutes();
                ChainBuilder.optional(writer, new FormatSection(1));
                return ret;

            // Writes the letter "z" as it stands.
            case 27:
                ((JsonWriter2) input).literal("z");
                return ret;

            // Uses "Z" as the default of the optional part. The fallback dispatcher has kind 29,
            // which has no case of its own, so it runs the default branch: hours, then optional
            // section 0.
            case 28:
                ChainBuilder.optionalWithDefault((JsonWriter2) input, "Z", new SurveyActionDispatcher(29));
                return ret;

            // Also reached by kind 29 from case 28, and by any other unlisted kind. The input must
            // be a JsonWriter2.
            default:
                JsonWriter2 defaultWriter = (JsonWriter2) input;
                defaultWriter.hours();
                ChainBuilder.optional(defaultWriter, new FormatSection(0));
                return ret;
        }
    }
}
