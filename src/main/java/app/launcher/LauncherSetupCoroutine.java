package app.launcher;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The launched bodies of many unrelated owners, picked by kind (the owner is the first
 * constructor argument). Kind 11 is AppInitializer's weekly maintenance: the DI container holds the
 * maintenance task's parts as PreferenceStore2 (the same six dependencies MaintenanceTask takes),
 * and the task runs once. Kind 5 is the voting-results tip's "Show" (showVotingTip), kind 10 the
 * battery receiver's label follower, kind 13 the calendar home events dialog, kind 22 the contact search's permission row, kind 23 the credits page's rows (SuspendTask 13), kind 19 the settings' invite row (the invite dialog), kind 18 the close-app
 * animation (CloseAppAnimation.kt), kind 26 the enable-setting header's switch, kind 6 the voting
 * notice's "learn more" (the voting page), kind 8 the arcade game's sound release on close, kind 16 the rating prompt after a changelog. The tips' actions: kind 20 asks whether to keep the new default
 * launcher (DefaultLauncherReminder), kind 27 runs WellbeingSurveyManager's survey flow, kind 28
 * the discovery-channel survey of SurveyPrompt; kind 24 is the start-up app sync
 * (CheckResult.syncInstalledApps). The other kinds' bodies are in no file of the
 * project (nothing else names what they run), so they throw, naming their kind and owner, until
 * their body is known.
 */
public final class LauncherSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public int label;

    public LauncherSetupCoroutine(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            // The one suspending call of this kind has finished.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        Object step;
        switch (kind) {
            case 5:
                // The voting-results tip's "Show" button (ViewActionHandler 0).
                label = 1;
                step = VotingTipCoroutineKt.showVotingTip((AnyconVotingTip) owner, this);
                break;
            case 6: {
                // The icon-voting notice's "learn more" (ViewActionHandler 1): the voting page
                // (VotingPresenter, over the notice's voting schedule) opened on the navigator.
                IndexedHolder notice = (IndexedHolder) owner;
                Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                VotingPresenter page = new VotingPresenter(
                        (Callbacks) root.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                        notice.votingCache,
                        (IconPackLoader4) root.get(Reflection.getOrCreateKotlinClass(IconPackLoader4.class), null, null),
                        (ErrorHandler) root.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                        (AnimationHost3) root.get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null));
                ((ResultHolder3) root.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null)).navigateTo(page);
                step = Unit.INSTANCE;
                break;
            }
            case 10:
                // The battery receiver's start-up coroutine: follows the published battery label.
                label = 1;
                step = BatteryLabelFollowerKt.followBatteryLabel((BatteryStatusReceiver) owner, this);
                break;
            case 11: {
                PreferenceStore2 parts = (PreferenceStore2) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(PreferenceStore2.class), null, null);
                MaintenanceTask task = new MaintenanceTask(parts.preferences, parts.resolver, parts.serializer, parts.migrator,
                        (UsageReporter) parts.logger, (WorkScheduler) parts.scheduler);
                label = 1;
                step = task.runMaintenance(this);
                break;
            }
            case 13:
                // The settings row of the calendar's home events (SettingsClickHandler2 4, while the
                // calendar feature is available): the home events dialog, as the home tip's button
                // opens it (ActionRouter 8).
                ((CalendarEventLoader) owner).syncCalendarEvents();
                step = Unit.INSTANCE;
                break;
            case 19:
                // The settings row "invite a friend" (SettingsClickAction 0): the invite dialog,
                // its inviter reward text after the Pro product held (InviteAcceptor.queryProProducts).
                label = 1;
                step = ((SettingsFragment) owner).inviteAcceptor.queryProProducts(this);
                break;
            case 16: {
                // After a shown changelog (ChangelogTracker.onChangelogResult, about half the
                // time): the rating prompt, as the settings screen asks for it (RatingPromptTask:
                // Play's review sheet over the activity on screen).
                RatingPromptFetcherImpl fetcher = (RatingPromptFetcherImpl) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(RatingPromptFetcher.class), null, null);
                label = 1;
                step = new RatingPromptTask(fetcher, null, this, 16).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 18:
                // The close-app animation HomeActivity starts for a home intent with source bounds.
                label = 1;
                step = CloseAppAnimationKt.playCloseAnimation((dralalio.launcher.ui.CloseAppAnimationView) owner, this);
                break;
            case 20:
                label = 1;
                step = ((DefaultLauncherReminder) owner).confirmDefaultLauncher(this);
                break;
            case 22:
                // The contact search's permission row: READ_CONTACTS asked for, results refreshed.
                label = 1;
                step = ContactSearchAccessKt.requestContactsAccess((ContactSearchLoader) owner, this);
                break;
            case 23: {
                // The credits page's rows (SuspendTask 13, which never suspends) become its
                // children; the page shown gets its state and rows pushed, as a page update does.
                CreditsRequest credits = (CreditsRequest) owner;
                credits.children = (java.util.List) new SuspendTask(credits, this, 13).invokeSuspend(Unit.INSTANCE);
                if (credits.hasOwnerState()) {
                    credits.syncState();
                    credits.getStateHolder().setItems(credits.getChildren(), false);
                }
                step = Unit.INSTANCE;
                break;
            }
            case 24:
                // The start-up app sync: the App table against the installed activities.
                label = 1;
                step = CheckResult.syncInstalledApps((LauncherShortcutCallback) owner, this);
                break;
            case 8: {
                // The arcade game's close (ActionDispatcher 26, as its view is removed): the game's
                // sound bank, loaded on IO when the game opened (LauncherSuspendLambda), is released
                // on the helper's IO dispatcher. Inferred: no other body names what kind 8 runs.
                HomeLayoutHelper helper = (HomeLayoutHelper) owner;
                final SoundBank sounds = helper.sounds;
                label = 1;
                step = kotlinx.coroutines.BuildersKt.withContext(helper.dispatcher, (Function2) (scope, continuation) -> {
                    if (sounds != null) {
                        sounds.soundPool.release();
                    }
                    return Unit.INSTANCE;
                }, this);
                break;
            }
            case 26:
                // The enable-setting header (ServiceFactory5 28: the launcher's icon and name over
                // a switch): as on the autocorrect sheet (ToggleSwitchSync 0), the switch turns on
                // after a pause, showing what the dialog asks to enable.
                label = 1;
                step = new ToggleSwitchSync(((android.view.View) owner).findViewById(dralalio.launcher.R.id.compound_button), true, null, 0).invoke(null, this);
                break;
            case 27:
                label = 1;
                step = ((WellbeingSurveyManager) owner).runSurveyFlow(this);
                break;
            case 28:
                label = 1;
                step = ((SurveyPrompt) owner).pager.runSurvey(this);
                break;
            default:
                throw new UnsupportedOperationException("LauncherSetupCoroutine kind " + kind + " (owner "
                        + (owner == null ? "null" : owner.getClass().getSimpleName())
                        + "): the body of this coroutine is not determinable");
        }
        return step == suspended ? suspended : Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LauncherSetupCoroutine(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LauncherSetupCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
