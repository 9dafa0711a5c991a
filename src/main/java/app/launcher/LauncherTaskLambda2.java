package app.launcher;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched tasks chosen by kind, each working on a receiver and one argument. Kind 7:
 * HomeActivity's restore of a backup file it was sent (the BackupRestorer and the file's Uri);
 * the restore asks the user to confirm first, since the file did not come from the settings'
 * own picker (which restores without asking). Kind 5: a widget row unchecked in a widget section
 * (WidgetSection, e.g. the favorites' widgets): the widget placer asks first (ItemAdapter
 * .waitForLauncher, the delete confirmation for that widget), and only a yes takes it out of the
 * section's working selection, which saveSelection then hands to the widget host. Kind 25: a
 * tapped search row of DeepLinkResolver (a typed app link: a secret command, an invite, sign-in)
 * hands its link to the home screen on screen (its event bus's activity), whose DeepLinkHandler
 * opens such links. Kind 19 (IconPackWatcher: newly scanned icon pack apps) has no body: what it
 * runs is named nowhere.
 */
public final class LauncherTaskLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final int kind;
    public int label;

    public LauncherTaskLambda2(Object receiver, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 7:
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        if (((BackupRestorer) receiver).restoreFromUri((Uri) argument, true, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            case 5: {
                WidgetSection section = (WidgetSection) receiver;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = ((ItemAdapter) section.options).waitForLauncher((UserAppItem) argument, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                if ((Boolean) result) {
                    section.selected.remove(argument);
                    section.notifyChanged();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = ((WallpaperLauncher) ((DeepLinkResolver) receiver).dialogFactory).awaitActivity(this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                Object activity = ((java.lang.ref.WeakReference) result).get();
                if (activity instanceof dralalio.launcher.ui.HomeActivity) {
                    ((dralalio.launcher.ui.HomeActivity) activity).deepLinkHandler.handle((Uri) argument);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("LauncherTaskLambda2 kind " + kind);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LauncherTaskLambda2(receiver, argument, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LauncherTaskLambda2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
