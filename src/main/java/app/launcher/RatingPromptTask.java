package app.launcher;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The settings screen's rating prompt (kind 14), launched by SettingsActivity in the fetcher's
 * scope once its remote-config draw allows it: Play's review sheet is asked for over the activity
 * on screen (the app's bus waits briefly for it, as the usage-access request does). No activity
 * on screen shows nothing. The navigation host the activity hands over is kept; no use of it is
 * in the code.
 */
public final class RatingPromptTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RatingPromptFetcherImpl fetcher;
    public final NavigationHost host;
    public final int kind;
    public int label;

    public RatingPromptTask(RatingPromptFetcherImpl fetcher, NavigationHost host, Continuation completion, int kind) {
        super(2, completion);
        this.fetcher = fetcher;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            WallpaperLauncher bus = (WallpaperLauncher) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
            label = 1;
            result = bus.awaitActivity(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        Activity activity = (Activity) ((WeakReference) result).get();
        if (activity != null) {
            fetcher.requestReview(activity);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RatingPromptTask(fetcher, host, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RatingPromptTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
