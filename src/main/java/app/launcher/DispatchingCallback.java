/*
 * A Mapper whose behaviour is chosen by kind, acting on a stored target and argument. Most kinds
 * detach argument from a collection or listener list held by target, or close or log something for
 * target, and return Unit. These kinds use the incoming value only as a cast to Throwable. Kind 9
 * instead reads a LocationAvailability and completes a coroutine continuation, either through the
 * fused location client's last-location task or at once with an error.
 */
package app.launcher;

import kotlin.Unit;
import android.animation.ValueAnimator;
import android.view.View;

import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.weather.location.ExpectedNoLocationException;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import android.location.Location;
import kotlinx.coroutines.CancellableContinuation;

public final class DispatchingCallback implements Mapper {
    /**
     * Selects the branch in apply. Values 0 to 14 each have a case, and any other value, including
     * a negative one, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object e) {
        switch (kind) {
            case 0:
                // The cast makes a non-null value of any other type throw ClassCastException,
                // though the value is not used afterwards. A null value passes.
                Throwable t = (Throwable) e;
                ((WallpaperLauncher) target).sessionTimer.remove((ValueTriple) argument);
                return Unit.INSTANCE;
            case 1:
                Throwable t1 = (Throwable) e;
                ((LottieAnimationView) target).removeAnimatorListener(
                        (AnimatorEndListener) argument);
                return Unit.INSTANCE;
            case 2:
                Throwable t2 = (Throwable) e;
                ((ValueAnimator) target).removeListener((AnimatorEndListener) argument);
                ((ValueAnimator) target).cancel();
                return Unit.INSTANCE;
            case 3:
                Throwable t3 = (Throwable) e;
                ((ResultEmitter) target).add((CallbackTask) argument);
                ((ResultEmitter) target).start();
                return Unit.INSTANCE;
            case 4:
                Throwable t4 = (Throwable) e;
                // Any Throwable from close is swallowed, so this branch always returns Unit.
                try {
                    ((java.io.Closeable) target).close();
                } catch (Throwable ignore) {
                }
                return Unit.INSTANCE;
            case 5:
                Throwable t5 = (Throwable) e;
                Analytics.track((StateStore) target, (DialogDefaults) argument, false, null, 4);
                return Unit.INSTANCE;
            case 6:
                Throwable t6 = (Throwable) e;
                Analytics.track((StateStore) target, (TitleBuilder) argument, false, null, 4);
                return Unit.INSTANCE;
            case 7:
                Throwable t7 = (Throwable) e;
                ((PermissionNavigator) target).owner.remove((RunnableTask) argument);
                return Unit.INSTANCE;
            case 8:
                Throwable t8 = (Throwable) e;
                // ConnectivityManager throws IllegalArgumentException for a callback that is not
                // registered. That case is logged instead of propagating out of apply.
                try {
                    ((Lifecycle) target).getConnectivityManager().unregisterNetworkCallback(
                            (NetworkCallback) argument);
                } catch (IllegalArgumentException ex) {
                    ErrorLogger.log(ex);
                }
                return Unit.INSTANCE;
            case 9:
                // This is the only kind that reads e as data, so the value must be a
                // LocationAvailability.
                LocationAvailability it = (LocationAvailability) e;
                CancellableContinuation outerCallback = (CancellableContinuation) argument;
                // When a location is available, the continuation is resumed later by the success
                // or failure listener of the last-location task. Both listeners run on the shared
                // executor.
                if (it.isLocationAvailable()) {
                    FusedLocationProviderClient weatherLocationService = (FusedLocationProviderClient) target;
                    // The fused client's last location (method key 2414).
                    Task<Location> current = weatherLocationService.getLastLocation();
                    LocationResultAdapter helper = new LocationResultAdapter(outerCallback, 0);
                    OnSuccessListener<Location> holder = helper::invoke;
                    Executor2 executor = SharedInstances.LAZY_INSTANCE;
                    current.addOnSuccessListener(executor, holder);
                    current.addOnFailureListener(executor, new LocationResultHandler(outerCallback)::onError);
                } else {
                    // When no location is available, the client is not queried and the
                    // continuation resumes at once with ErrorResult wrapping this exception.
                    ExpectedNoLocationException exception = new ExpectedNoLocationException(2, null);
                    outerCallback.resumeWith(new ErrorResult(exception));
                }
                return Unit.INSTANCE;
            case 10:
                Throwable t9 = (Throwable) e;
                ((PermissionChecker) target).lock.remove((PermissionResultHandler) argument);
                return Unit.INSTANCE;
            case 11:
                Throwable t10 = (Throwable) e;
                ((DimmedSheetDialog) target).showCallbacks.remove((SheetAwaitCallback) argument);
                return Unit.INSTANCE;
            case 12:
                Throwable t11 = (Throwable) e;
                ((DimmedSheetDialog) target).hideCallbacks.remove((SheetAwaitCallback) argument);
                return Unit.INSTANCE;
            case 13:
                Throwable t12 = (Throwable) e;
                ((ApiHost) target).host.handlers.remove((ApiCallback) argument);
                return Unit.INSTANCE;
            case 14:
                Throwable t13 = (Throwable) e;
                ((WallpaperThemeManager) target).getCallbacks().remove(argument);
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 14 lands here, so target must be a View and argument a
                // global layout listener.
                Throwable t14 = (Throwable) e;
                ((View) target).getViewTreeObserver().removeOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) argument);
                return Unit.INSTANCE;
        }
    }
}
