/*
 * Implements one three-argument suspend lambda that serves many sheet and dialog actions, with
 * $case picking which body runs (0 to 12, and the default branch for 13 or any other value). A
 * caller invokes an instance through invoke, which builds a fresh instance with the same $case and
 * the same captured values. For some cases it also stores one invocation argument in L$0, then
 * runs invokeSuspend once with Unit and returns Unit. invokeSuspend casts L$0 and $callback to the
 * types its case expects and performs the action: calling a callback, copying text, opening a link
 * or settings, launching a coroutine, or publishing state. L$0 is the only mutable state, and it
 * must be filled before invokeSuspend reads it.
 */
package app.launcher;

import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Suspend lambda bodies behind sheet and dialog actions; {@code $case} selects the body.
 */
public final class ActionContinuation extends CoroutineLambda implements SuspendFunction3 {
    /**
     * Read by both invoke and invokeSuspend, and passed unchanged to every copy, so a copy always
     * runs the same branch as the instance that made it.
     */
    public final int $case;
    /**
     * Captured value whose type depends on the case: a CacheSettings for case 0, a CharSequence
     * for case 2, a BackupRestorer for cases 4 and 5, and another SuspendFunction3 for case 12.
     */
    public final Object $callback;
    /**
     * Left non-final because cases 2, 4, 5, 6, 7, 8, 10 and 12 assign an invocation argument here
     * after construction; cases 0, 1, 3, 9, 11 and the default get it from the four-argument
     * constructor instead.
     */
    public Object L$0;

    /**
     * Used by cases that capture a single value; L$0 stays null until invoke assigns it, and the 3
     * passed to super is the lambda's arity.
     */
    public ActionContinuation(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$case = i;
        this.$callback = obj;
    }

    /**
     * Used by cases that capture two values: obj goes to L$0 and obj2 to $callback.
     */
    public ActionContinuation(Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$case = i;
        this.L$0 = obj;
        this.$callback = obj2;
    }

    /**
     * Each call runs a new instance rather than this one, so the per-call L$0 lands on the copy
     * and the template's fields stay as constructed; Unit is returned whatever invokeSuspend
     * yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object completion) {
        switch (this.$case) {
            case 0:
                // Cases 0 and 1 ignore both invocation arguments and only forward the two captured
                // values.
                ActionContinuation actionContinuation = new ActionContinuation((Callback) this.L$0, (CacheSettings) this.$callback, (kotlin.coroutines.Continuation) completion, 0);
                Unit unit = Unit.INSTANCE;
                actionContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                ActionContinuation actionContinuation2 = new ActionContinuation((Callback) this.L$0, (VideoDialogArgs) this.$callback, (kotlin.coroutines.Continuation) completion, 1);
                Unit unit2 = Unit.INSTANCE;
                actionContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ActionContinuation actionContinuation3 = new ActionContinuation((CharSequence) this.$callback, (kotlin.coroutines.Continuation) completion, 2);
                // Case 2 keeps the first argument, the sheet, and ignores the second.
                actionContinuation3.L$0 = (SimpleBottomSheet) obj;
                Unit unit3 = Unit.INSTANCE;
                actionContinuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                ActionContinuation actionContinuation4 = new ActionContinuation((MarkerType) this.L$0, (AppEntry) this.$callback, (kotlin.coroutines.Continuation) completion, 3);
                Unit unit4 = Unit.INSTANCE;
                actionContinuation4.invokeSuspend(unit4);
                return unit4;
            case 4:
                ActionContinuation actionContinuation5 = new ActionContinuation((BackupRestorer) this.$callback, (kotlin.coroutines.Continuation) completion, 4);
                // Case 4 keeps the second argument, the clicked view; case 7 and case 8 below do
                // the same.
                actionContinuation5.L$0 = (View) obj2;
                Unit unit5 = Unit.INSTANCE;
                actionContinuation5.invokeSuspend(unit5);
                return unit5;
            case 5:
                ActionContinuation actionContinuation6 = new ActionContinuation((BackupRestorer) this.$callback, (kotlin.coroutines.Continuation) completion, 5);
                // Cases 5 and 6 keep the first argument as the events view and differ only in the
                // captured object.
                actionContinuation6.L$0 = (CalendarEventsView) obj;
                Unit unit6 = Unit.INSTANCE;
                actionContinuation6.invokeSuspend(unit6);
                return unit6;
            case 6:
                ActionContinuation actionContinuation7 = new ActionContinuation((InviteAcceptor) this.$callback, (kotlin.coroutines.Continuation) completion, 6);
                actionContinuation7.L$0 = (CalendarEventsView) obj;
                Unit unit7 = Unit.INSTANCE;
                actionContinuation7.invokeSuspend(unit7);
                return unit7;
            case 7:
                ActionContinuation actionContinuation8 = new ActionContinuation((DefaultLauncherController) this.$callback, (kotlin.coroutines.Continuation) completion, 7);
                actionContinuation8.L$0 = (View) obj2;
                Unit unit8 = Unit.INSTANCE;
                actionContinuation8.invokeSuspend(unit8);
                return unit8;
            case 8:
                ActionContinuation actionContinuation9 = new ActionContinuation((NotificationDiagnostics) this.$callback, (kotlin.coroutines.Continuation) completion, 8);
                actionContinuation9.L$0 = (View) obj2;
                Unit unit9 = Unit.INSTANCE;
                actionContinuation9.invokeSuspend(unit9);
                return unit9;
            case 9:
                ActionContinuation themesContinuation = new ActionContinuation((OnboardingManager) this.L$0, (View) this.$callback, (kotlin.coroutines.Continuation) completion, 9);
                Unit themesUnit = Unit.INSTANCE;
                themesContinuation.invokeSuspend(themesUnit);
                return themesUnit;
            case 10:
                ActionContinuation actionContinuation10 = new ActionContinuation((PurchaseViewModel) this.$callback, (kotlin.coroutines.Continuation) completion, 10);
                actionContinuation10.L$0 = (SimpleBottomSheet) obj;
                Unit unit10 = Unit.INSTANCE;
                actionContinuation10.invokeSuspend(unit10);
                return unit10;
            case 11:
                ActionContinuation actionContinuation11 = new ActionContinuation((StateStore) this.L$0, (Context) this.$callback, (kotlin.coroutines.Continuation) completion, 11);
                Unit unit11 = Unit.INSTANCE;
                actionContinuation11.invokeSuspend(unit11);
                return unit11;
            case 12:
                // Case 12 captures a second SuspendFunction3, which invokeSuspend later calls as a
                // predicate.
                ActionContinuation actionContinuation12 = new ActionContinuation((SuspendFunction3) this.$callback, (kotlin.coroutines.Continuation) completion, 12);
                actionContinuation12.L$0 = (SimpleBottomSheet) obj;
                Unit unit12 = Unit.INSTANCE;
                actionContinuation12.invokeSuspend(unit12);
                return unit12;
            default:
                // Any $case outside 0 to 12 lands here, so the fields must hold a WeatherProvider
                // and a ColorPicker or the casts throw ClassCastException.
                ActionContinuation actionContinuation13 = new ActionContinuation((WeatherProvider) this.L$0, (ColorPicker) this.$callback, (kotlin.coroutines.Continuation) completion, 13);
                Unit unit13 = Unit.INSTANCE;
                actionContinuation13.invokeSuspend(unit13);
                return unit13;
        }
    }

    /**
     * Runs a body straight through with no suspension point, and every branch ends by returning
     * Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$case) {
            case 0:
                CoroutineUtils.checkResult(obj);
                Callback callback = (Callback) this.L$0;
                // A null callback makes case 0 a no-op; case 1 handles its null the same way.
                if (callback != null) {
                    callback.accept((CacheSettings) this.$callback);
                    break;
                }
                break;
            case 1:
                CoroutineUtils.checkResult(obj);
                Callback callback2 = (Callback) this.L$0;
                if (callback2 != null) {
                    callback2.accept((VideoDialogArgs) this.$callback);
                    break;
                }
                break;
            case 2:
                DimmedSheetDialog sheet = (SimpleBottomSheet) this.L$0;
                CoroutineUtils.checkResult(obj);
                Context context = sheet.activity;
                // The same text serves as both clip label and clip content; the toast length 0 is
                // Toast.LENGTH_SHORT.
                CharSequence charSequence = (CharSequence) this.$callback;
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(charSequence, charSequence));
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                break;
            case 3:
                // L$0 is cast through MarkerType to FeedManager, and the captured AppEntry is
                // pushed into its dialogState.
                CoroutineUtils.checkResult(obj);
                ((FeedManager) ((MarkerType) this.L$0)).dialogState.update((AppEntry) this.$callback);
                break;
            case 4:
                View view = (View) this.L$0;
                // Unlike case 7, which calls the controller directly, this case reaches
                // DefaultLauncherController through the restorer's handler field.
                CoroutineUtils.checkResult(obj);
                ((DefaultLauncherController) ((BackupRestorer) this.$callback).handler).openDownloadLink(view);
                break;
            case 5:
                DimmedSheetDialog eventsView = (CalendarEventsView) this.L$0;
                // The context's pending value is cleared before PickFileCoroutine is launched in
                // the restorer's scope.
                CoroutineUtils.checkResult(obj);
                ((LocationTarget) eventsView.context).pending = null;
                BackupRestorer backupRestorer = (BackupRestorer) this.$callback;
                CoroutineBuilders.launch(backupRestorer.scope, null, 0, new PickFileCoroutine(backupRestorer, null, 0), 3);
                break;
            case 6:
                CalendarEventsView calendarEventsView = (CalendarEventsView) this.L$0;
                CoroutineUtils.checkResult(obj);
                InviteAcceptor inviteAcceptor = (InviteAcceptor) this.$callback;
                // The launch runs in the acceptor's billingClient scope; the events view is handed
                // to the LauncherSuspendBlock so the work can act on that sheet.
                CoroutineBuilders.launch(inviteAcceptor.getBillingClient(), null, 0, new b.LauncherSuspendBlock(inviteAcceptor, calendarEventsView, null, 24), 3);
                break;
            case 7:
                View view2 = (View) this.L$0;
                CoroutineUtils.checkResult(obj);
                ((DefaultLauncherController) this.$callback).openDownloadLink(view2);
                break;
            case 8:
                View view3 = (View) this.L$0;
                CoroutineUtils.checkResult(obj);
                NotificationDiagnostics diagnostics = (NotificationDiagnostics) this.$callback;
                NotificationDotsController notificationDotsController = (NotificationDotsController) diagnostics.getHost();
                // Opens the system notification settings with a "notification_badging" extra added
                // by FragmentHost, starting it with the clicked view through launchActivitySafely.
                // The analytics event is logged once that call returns, whatever its outcome.
                Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                FragmentHost.addExtra(intent, "notification_badging");
                IntentLauncher.launchActivitySafely(intent, notificationDotsController.context, view3);
                Analytics.logEvent(diagnostics.getRepository(), "notif_badging_dialog_positive");
                break;
            case 9:
                CoroutineUtils.checkResult(obj);
                OnboardingManager onboardingManager = (OnboardingManager) this.L$0;
                // The flag is set before the themes animation starts, so it is already recorded
                // when ThemesCompanion.animate runs.
                onboardingManager.setFlag(true, 262144L);
                ThemesCompanion companion = ThemesActivity.Companion;
                // The analytics logger is taken from the same object viewed as a Throttler and
                // handed to the animation with the captured view.
                AnalyticsLogger analytics = ((Throttler) onboardingManager).analyticsLogger;
                View view4 = (View) this.$callback;
                companion.getClass();
                ThemesCompanion.animate(analytics, view4);
                break;
            case 10:
                SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) this.L$0;
                CoroutineUtils.checkResult(obj);
                PurchaseViewModel viewModel = (PurchaseViewModel) this.$callback;
                // The purchase work runs in the view model's own scope, and the sheet from the
                // first argument is passed along to it.
                CoroutineBuilders.launch(viewModel.scope, null, 0, new PurchaseCoroutine(viewModel, simpleBottomSheet, null, 22), 3);
                break;
            case 11:
                CoroutineUtils.checkResult(obj);
                StateStore storeSource = (StateStore) this.L$0;
                Context context2 = (Context) this.$callback;
                // The action wraps the store itself and the captured context, then is published
                // back into that same store.
                b.SuspendLambdaB action = new b.SuspendLambdaB(24, storeSource, context2);
                ((StateStore) storeSource).publishValue(action);
                break;
            case 12:
                SimpleBottomSheet simpleBottomSheet2 = (SimpleBottomSheet) this.L$0;
                CoroutineUtils.checkResult(obj);
                // The sheet must have a builder view; otherwise this throws
                // IllegalArgumentException before any view lookup.
                View view5 = simpleBottomSheet2.builder;
                if (view5 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The edit text is searched inside the input layout, not the whole builder view,
                // so R.id.edit_text must sit under R.id.edit_text_input_layout.
                TextInputLayout textInputLayout = (TextInputLayout) view5.findViewById(R.id.edit_text_input_layout);
                EditText editText = (EditText) textInputLayout.findViewById(R.id.edit_text);
                // The captured function gets the sheet, layout and edit text; only a true result
                // calls submit, and false makes this case do nothing further.
                if (((Boolean) ((SuspendFunction3) this.$callback).invoke(simpleBottomSheet2, textInputLayout, editText)).booleanValue()) {
                    simpleBottomSheet2.submit();
                    break;
                }
                break;
            default:
                CoroutineUtils.checkResult(obj);
                // The locator is cast to WeatherPreferences, and the captured picker is saved as
                // the location with false as the second argument.
                AnalyticsTracker2 locator = ((WeatherProvider) this.L$0).locator;
                ColorPicker colorPicker = (ColorPicker) this.$callback;
                ((WeatherPreferences) locator).saveLocation(colorPicker, false);
                break;
        }
        // Every branch, including the null-callback paths of cases 0 and 1, falls through to this
        // single Unit return.
        return Unit.INSTANCE;
    }
}
