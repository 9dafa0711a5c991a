/*
 * Runs one of eleven small actions on a single target object, chosen by actionId, as a
 * three-argument suspend callback. invoke takes the callback arguments, builds a new instance with
 * the same target and id plus the supplied continuation, and calls invokeSuspend on it right away
 * with Unit. invokeSuspend first passes its argument to CoroutineUtils.checkResult. It then casts
 * target to the type that branch expects and performs one side effect, such as saving a selection,
 * setting a flag, writing preferences, deleting a file, launching a coroutine or refreshing. Every
 * branch returns Unit.INSTANCE.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;
import android.view.View;

import java.io.File;
import java.util.UUID;
import kotlin.Unit;

public final class ActionHandler2 extends SuspendLambda implements SuspendFunction3 {
    /**
     * Picks the branch in both methods: values 0 through 9 have their own case, and any other
     * value takes the default branch.
     */
    public final int actionId;
    /**
     * The object the chosen action works on. Its runtime type must match the cast in that action's
     * branch, or a ClassCastException is thrown.
     */
    public final Object target;

    public ActionHandler2(Object target, Continuation continuation, int actionId) {
        // Arity 3 matches the three parameters of invoke.
        super(3, continuation);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        switch (this.actionId) {
            case 0:
                CoroutineUtils.checkResult(source);
                FavoritesSheet favoritesSheet = (FavoritesSheet) this.target;
                favoritesSheet.saveSelection();
                favoritesSheet.addFavorites();
                return Unit.INSTANCE;
            case 1:
                CoroutineUtils.checkResult(source);
                ((OnboardingManager) ((DialogState2) this.target).manager).setFlag(true, 8L);
                return Unit.INSTANCE;
            case 2:
                CoroutineUtils.checkResult(source);
                ((OnboardingManager) ((CalendarEventLoader) this.target).formatter).setFlag(true, 2L);
                return Unit.INSTANCE;
            case 3:
                CoroutineUtils.checkResult(source);
                UsageId usageStore = (UsageId) this.target;
                UUID uuid = UUID.randomUUID();
                long currentTimeMillis = System.currentTimeMillis();
                // The new UUID and its generation time are written through one editor and applied
                // together, so both keys are replaced as a pair.
                SharedPreferences.Editor editor = usageStore.prefs.edit();
                editor.putString("dralalio.launcher.key.USAGE_ID", uuid.toString());
                editor.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", currentTimeMillis);
                editor.apply();
                // Keeps the in-memory id equal to the value just stored, so readers of usageUuid
                // see it without reading the preferences again.
                usageStore.usageUuid = uuid;
                return Unit.INSTANCE;
            case 4:
                CoroutineUtils.checkResult(source);
                ((Lifecycle) ((DialogErrorReporter) this.target).apiClient).openNetworkSettings();
                return Unit.INSTANCE;
            case 5:
                CoroutineUtils.checkResult(source);
                File file = (File) this.target;
                // A SecurityException from delete is caught and logged, so this branch still
                // returns Unit instead of propagating the error.
                try {
                    file.delete();
                } catch (SecurityException e) {
                    ErrorLogger.log(e);
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineUtils.checkResult(source);
                ActivityState activityState = (ActivityState) this.target;
                // Both the in-memory pending flag and the stored preference end up false.
                activityState.gestureCheckPending = false;
                Analytics.saveBooleanPreference(activityState.preferences, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false);
                return Unit.INSTANCE;
            case 7:
                CoroutineUtils.checkResult(source);
                ((OnboardingManager) this.target).setFlag(true, 262144L);
                return Unit.INSTANCE;
            case 8:
                CoroutineUtils.checkResult(source);
                NotificationsState notificationsState = ((DateFormats) this.target).state;
                // This branch only starts BrokenNotificationsDialog in the notifications state's
                // scope; the work then runs in that new coroutine.
                CoroutineLauncher.launch(notificationsState.scope, null, 0, new BrokenNotificationsDialog(notificationsState, null, 1), 3);
                return Unit.INSTANCE;
            case 9:
                CoroutineUtils.checkResult(source);
                ((ToggleHolder) this.target).setEnabled(false);
                return Unit.INSTANCE;
            default:
                // Reached for id 10, which the default case of invoke uses, and for any id outside
                // 0 to 9.
                CoroutineUtils.checkResult(source);
                ((Refresher) this.target).refresh();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.actionId) {
            case 0:
                // Each call builds a new instance holding the caller's continuation, and this
                // instance's target and id are carried over unchanged.
                ActionHandler2 actionHandler2 = new ActionHandler2((FavoritesSheet) this.target, (Continuation) p3, 0);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                // invokeSuspend's value is returned directly, and every branch there returns
                // Unit.INSTANCE.
                return actionHandler2.invokeSuspend(Unit.INSTANCE);
            case 1:
                ActionHandler2 actionHandler22 = new ActionHandler2((DialogState2) this.target, (Continuation) p3, 1);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler22.invokeSuspend(Unit.INSTANCE);
            case 2:
                ActionHandler2 actionHandler23 = new ActionHandler2((CalendarEventLoader) this.target, (Continuation) p3, 2);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler23.invokeSuspend(Unit.INSTANCE);
            case 3:
                ActionHandler2 actionHandler24 = new ActionHandler2((UsageId) this.target, (Continuation) p3, 3);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler24.invokeSuspend(Unit.INSTANCE);
            case 4:
                ActionHandler2 actionHandler25 = new ActionHandler2((ErrorCallback3) this.target, (Continuation) p3, 4);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler25.invokeSuspend(Unit.INSTANCE);
            case 5:
                ActionHandler2 actionHandler26 = new ActionHandler2((File) this.target, (Continuation) p3, 5);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler26.invokeSuspend(Unit.INSTANCE);
            case 6:
                ActionHandler2 actionHandler27 = new ActionHandler2((ActivityState) this.target, (Continuation) p3, 6);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler27.invokeSuspend(Unit.INSTANCE);
            case 7:
                ActionHandler2 actionHandler28 = new ActionHandler2((OnboardingManager) this.target, (Continuation) p3, 7);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler28.invokeSuspend(Unit.INSTANCE);
            case 8:
                ActionHandler2 actionHandler29 = new ActionHandler2((DateFormats) this.target, (Continuation) p3, 8);
                // Only p2 is cast in this branch, so p1 may be of any type here.
                p2 = (View) p2;
                return actionHandler29.invokeSuspend(Unit.INSTANCE);
            case 9:
                ActionHandler2 actionHandler210 = new ActionHandler2((ToggleHolder) this.target, (Continuation) p3, 9);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler210.invokeSuspend(Unit.INSTANCE);
            default:
                // Rebuilds with id 10, which invokeSuspend also sends to its default branch, where
                // target is treated as a Refresher.
                ActionHandler2 actionHandler211 = new ActionHandler2((Refresher) this.target, (Continuation) p3, 10);
                p1 = (SimpleBottomSheet) p1;
                p2 = (View) p2;
                return actionHandler211.invokeSuspend(Unit.INSTANCE);
        }
    }
}
