/*
 * Opens one of two system screens from a bottom-sheet callback, picked by an integer variant.
 * invoke makes a fresh instance for the same context and continuation, stores the tapped view on
 * it, then runs invokeSuspend with Unit. invokeSuspend launches either the intent from
 * Diagnostics.autostartIntent or the system battery-optimization settings through
 * IntentLauncher.launchActivitySafely, passing the context and that view. The view must be set
 * before invokeSuspend runs, which invoke guarantees.
 */
package app.launcher;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import kotlin.Unit;

public final class BatteryOptimizationAction extends SuspendLambda implements DialogAction {
    /**
     * Set by invoke on the new instance just before invokeSuspend; it stays null on instances that
     * were only constructed.
     */
    public View view;
    // 0 and 3 open the help screen, 1 and 2 the battery optimization settings
    public final int variant;
    public final Context context;

    public BatteryOptimizationAction(int variant, Context context, Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0: {
                BatteryOptimizationAction batteryOptimizationAction = new BatteryOptimizationAction(0, this.context, continuation);
                batteryOptimizationAction.view = view;
                Unit unit = Unit.INSTANCE;
                batteryOptimizationAction.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BatteryOptimizationAction batteryOptimizationAction = new BatteryOptimizationAction(1, this.context, continuation);
                batteryOptimizationAction.view = view;
                Unit unit = Unit.INSTANCE;
                batteryOptimizationAction.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BatteryOptimizationAction batteryOptimizationAction = new BatteryOptimizationAction(2, this.context, continuation);
                batteryOptimizationAction.view = view;
                Unit unit = Unit.INSTANCE;
                batteryOptimizationAction.invokeSuspend(unit);
                return unit;
            }
            // Every variant outside 0 to 2 is rebuilt as 3, so for example variant 7 gets the same
            // handling as 0.
            default: {
                BatteryOptimizationAction batteryOptimizationAction = new BatteryOptimizationAction(3, this.context, continuation);
                batteryOptimizationAction.view = view;
                Unit unit = Unit.INSTANCE;
                batteryOptimizationAction.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // The view is read into a local before the failure check.
                View view = this.view;
                CoroutineUtils.throwOnFailure(obj);
                Intent helpIntent = Diagnostics.autostartIntent();
                // Diagnostics.autostartIntent may return null; in that case nothing is launched
                // and the call still returns Unit.
                if (helpIntent != null) {
                    IntentLauncher.launchActivitySafely(helpIntent, this.context, view);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = this.view;
                CoroutineUtils.throwOnFailure(obj);
                // When PlatformVersion.hasBatteryOptimization is false this throws
                // IllegalArgumentException instead of firing an intent the platform cannot handle,
                // so callers must only offer variants 1 and 2 where that flag is true.
                if (!PlatformVersion.hasBatteryOptimization) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The same settings intent is built for variants 1 and 2; both go through
                // launchActivitySafely with the stored view.
                IntentLauncher.launchActivitySafely(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), this.context, view);
                return Unit.INSTANCE;
            }
            case 2: {
                View view = this.view;
                CoroutineUtils.throwOnFailure(obj);
                if (!PlatformVersion.hasBatteryOptimization) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IntentLauncher.launchActivitySafely(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), this.context, view);
                return Unit.INSTANCE;
            }
            default: {
                View view = this.view;
                CoroutineUtils.throwOnFailure(obj);
                // Same path as variant 0: a null intent from Diagnostics skips the launch.
                Intent helpIntent = Diagnostics.autostartIntent();
                if (helpIntent != null) {
                    IntentLauncher.launchActivitySafely(helpIntent, this.context, view);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
