/*
 * Suspend lambda that works out which power settings to suggest the user change. It checks whether
 * battery optimization still applies to the hard-coded package name, and whether any activity
 * answers the autostart intent. It then maps the two flags to one SuggestionType. Its invoke
 * builds a fresh copy through create and runs it at once.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class BatterySuggestionLambda extends BaseSuspendLambda implements BinaryFunction {

    /** Context used for suggestion checks. */
    public final Context context;

    public BatterySuggestionLambda(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    /** @return which of battery optimization and auto start the user should be asked to change. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // This is only checked on Marshmallow and later; with no PowerManager, the battery
        // suggestion is skipped.
        boolean needsBattery = FeatureFlags.atLeastMarshmallow
            && powerManager != null
            && !powerManager.isIgnoringBatteryOptimizations("dralalio.launcher");
        boolean canAutoStart = false;
        Intent autostartIntent = Diagnostics.autostartIntent();
        if (autostartIntent != null) {
            try {
                // Any resolving activity means the autostart intent can be opened.
                canAutoStart = !PlatformCompat.queryActivitiesCompat(
                    context.getPackageManager(), autostartIntent, 6).isEmpty();
            } catch (final Exception e) {
                // a failed query counts as no auto start screen
            }
        }
        // If optimization is active and an autostart screen is found, the result is SUGGEST_BOTH;
        // if neither holds, it is SUGGEST_NONE.
        return needsBattery && canAutoStart
            ? SuggestionType.SUGGEST_BOTH
            : (needsBattery
                ? SuggestionType.SUGGEST_DISABLE_BATTERY_OPTIMIZATION
                : (canAutoStart
                    ? SuggestionType.SUGGEST_ENABLE_AUTO_START
                    : SuggestionType.SUGGEST_NONE));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // The scope is only cast; the new lambda gets the continuation and runs with Unit as its
        // first result.
        return ((BatterySuggestionLambda) create((Continuation) continuation, taskScope))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new BatterySuggestionLambda(context, continuation);
    }

}
