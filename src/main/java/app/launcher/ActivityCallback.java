package app.launcher;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * BaseActivity's two callbacks; kind picks the body. Kind 0 observes WallpaperLauncher's
 * pendingResult: each block the bus publishes (publishResult, a suspend (BaseActivity) -> Any?)
 * runs in this activity's lifecycle scope with this activity as its argument, so it stops with
 * the activity. Kind 1 is the back-press
 * action registered with the activity's OnBackPressedDispatcher.
 */
public final class ActivityCallback implements Function1 {
    public final BaseActivity activity;
    public final int kind;

    public ActivityCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
            {
                Function2 block = (Function2) value;
                CoroutineLauncher.launch(ErrorLogger.scopeOf(activity), null, 0,
                        (Function2) (scope, continuation) -> block.invoke(activity, continuation), 3);
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedCallback callback = (OnBackPressedCallback) value;
                // As with Escape (onKeyDown): the sheet or popup the state store shows here takes
                // the press first, then the screen itself (e.g. one page up).
                boolean dismissed = Analytics.dispatch(activity.getAppComponent(), null, true,
                        activity.getActivityType(), 1);
                if (dismissed || activity.handleBackPressed()) {
                    return Unit.INSTANCE;
                }
                // Neither took it: the activity's default back handling runs, with this callback
                // held off for that one press.
                callback.setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                callback.setEnabled(true);
                return Unit.INSTANCE;
            }
        }
    }
}
