/*
 * Implements a two-argument suspend lambda that runs one of three device tasks, selected by
 * taskId, on a receiver whose type depends on the task. Task 0 returns the install source info of
 * the launcher's own package, and task 1 reports whether its installer matches a fixed package
 * name. Any other id asks the wallpaper manager for the display's full size. invoke creates a
 * fresh copy through create and runs invokeSuspend at once, and any throwable from the tasks
 * leaves through rethrow unchanged.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.Display;

import dralalio.launcher.ui.HomeActivity;

public final class UpdateRequest extends BaseSuspendLambda implements BinaryFunction {

    /**
     * 0 and 1 name their tasks; any other value runs the wallpaper task, and create copies it as
     * 2.
     */
    public final int taskId;

    public UpdateRequest(Object receiver, Continuation completion, int taskId) {

        super(2, completion);
        this.taskId = taskId;
        this.receiver = receiver;
    }

    /**
     * Must be a DeviceReportCollector for task 0, a Context for task 1 and a HomeActivity
     * otherwise. Any other type fails with ClassCastException in invokeSuspend or create.
     */
    public final Object receiver;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.taskId) {
                case 0: {

                    ResultUtils.throwOnFailure(result);
                    PackageManager pm = ((DeviceReportCollector)this.receiver).context.getPackageManager();
                    InstallSourceInfo info = pm.getInstallSourceInfo("dralalio.launcher");

                    return info;
                }
                case 1: {

                    ResultUtils.throwOnFailure(result);
                    PackageManager pm = ((Context) this.receiver).getPackageManager();
                    // InstallSourceInfo is available only from Android 11, so older versions fall
                    // back to the installer package name from PackageManager.
                    if (BuildVersions.atLeastR) {
                        InstallSourceInfo info = pm.getInstallSourceInfo("dralalio.launcher");
                        return EqualityUtils.areEqual(info.getInitiatingPackageName(), "com.android.vending");
                    } else {
                        return EqualityUtils.areEqual(pm.getInstallerPackageName("dralalio.launcher"), "com.android.vending");
                    }
                }
                default: {
                    Activity activity = (HomeActivity) this.receiver;
                    ResultUtils.throwOnFailure(result);

                    Display display;
                    // Activity.getDisplay exists only from Android 11, so older versions ask the
                    // window manager for its default display.
                    if (BuildVersions.atLeastR) {
                        display = activity.getDisplay();
                    } else {
                        display = activity.getWindowManager().getDefaultDisplay();
                    }
                    Point size = new Point();
                    // getRealSize gives the full physical size, system bars included, so the
                    // wallpaper is suggested for the whole screen.
                    display.getRealSize(size);

                    // A failed suggestion is only reported. The task still completes with
                    // Unit.
                    try {
                        WallpaperManager.getInstance((Context) activity).suggestDesiredDimensions(size.x, size.y);
                    } catch (Exception error) {
                        ErrorLogger.report(error);
                    }

                    return Unit.INSTANCE;

                }
            }
        } catch (Throwable error) {
            // Checked exceptions such as NameNotFoundException from the package lookups pass
            // through without being wrapped.
            throw rethrow(error);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Builds a fresh instance with the same receiver and task for the new completion; the
        // value argument is not used.
        switch (taskId) {
            case 0: {
                Object receiver = this.receiver;
                return new UpdateRequest((DeviceReportCollector)receiver, completion, 0);
            }
            case 1: {
                Object receiver = this.receiver;
                return new UpdateRequest((Context)receiver, completion, 1);
            }
            default: {
                Object receiver = this.receiver;
                return new UpdateRequest((HomeActivity) receiver, completion, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        Continuation completion = (Continuation) completionValue;
        Object outcome;
        switch (taskId) {
            case 0: {
                // Runs at once with Unit as the starting result. Tasks 0 and 1 return their
                // value, while the default task discards it and returns Unit.
                outcome = ((UpdateRequest)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                outcome = ((UpdateRequest)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                ((UpdateRequest)this.create(completion, scope)).invokeSuspend(unit);
                outcome = unit;
                break;
            }

        }
        return outcome;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
