package app.launcher;

import dralalio.launcher.ui.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * HomeActivity's start-up coroutines, launched from onCreate in its lifecycle scope: kind 2
 * directly, kinds 1 and 3 as launchWhenStarted bodies (CollectCoroutine), kind 4 when the
 * Android 12 check passes (or on a restored launch on Android 13). Kinds 3 and 4 collect the app
 * event bus's theme-change flags (WallpaperLauncher.launchJob raises them all when the theme,
 * dark text, palette or font changes) into the home screen's flag collector HomeToggleAction:
 * kind 3 the activity flag while started (collector branch 2: the flag goes down and the home
 * screen is recreated), kind 4 the visible flag on the recreated screen (collector branch 0: once
 * laid out, the reveal animation on Android 13, then the flag goes down again), kind 1 the active
 * flag while started (collector branch 1: the search toolbar is shown while a page searched from
 * the toolbar, CustomIconSearchItem, is attached, and hidden when it detaches). Kind 2, launched
 * once at creation, runs the theme manager's ThemeSource.runThemeCollector (WallpaperThemeManager's
 * override, called by nothing else: the wallpaper palette synced again with the home screen).
 */
public final class HomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final int kind;
    public int label;

    public HomeCoroutine(HomeActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (kind == 2) {
                    // The home screen's start-up theme sync: the theme manager (ThemeSource) reads
                    // the wallpaper colours again and updates the palette from them.
                    label = 1;
                    if (((ThemeSource) activity.getThemeManager()).runThemeCollector(this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                WallpaperLauncher launcher = (WallpaperLauncher) activity.getViewModel();
                Flow flag;
                int branch;
                switch (kind) {
                    case 4:
                        flag = (Flow) launcher.getVisibleFlag();
                        branch = 0;
                        break;
                    case 3:
                        flag = (Flow) launcher.getActivityRef();
                        branch = 2;
                        break;
                    case 1:
                        flag = (Flow) launcher.getActiveFlag();
                        branch = 1;
                        break;
                    default:
                        throw new UnsupportedOperationException("HomeCoroutine kind " + kind
                                + ": the body of this HomeActivity start-up coroutine is not determinable");
                }
                label = 1;
                if (flag.collect((FlowCollector) new HomeToggleAction(activity, branch), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeCoroutine(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
