/*
 * Turns a Sesame integration on or off from a three-argument callback that receives a bottom
 * sheet, a view and a continuation. invoke copies the manager, the weak activity reference and the
 * variant into a fresh instance bound to the continuation, then runs invokeSuspend on it at once
 * with Unit. invokeSuspend passes the manager's context, a true or false flag and a
 * HomeSearchCallback carrying the same flag to SesameFrontend.setIntegrationState.
 */
package app.launcher;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import android.view.View;

import java.lang.ref.WeakReference;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import kotlin.Unit;

public final class IntegrationToggle extends SuspendLambda implements Function3 {
    // 0 enables the integration, any other value disables it
    public final int variant;
    public final SesameManager integrationManager;
    /**
     * Held weakly so the referenced activity can still be garbage-collected; it is handed on to
     * each HomeSearchCallback.
     */
    public final WeakReference sesameActivity;

    public IntegrationToggle(SesameManager integrationManager, WeakReference weakReference, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.integrationManager = integrationManager;
        this.sesameActivity = weakReference;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // The value passed in goes to CoroutineUtils.throwOnFailure before the integration
                // state is touched.
                CoroutineUtils.throwOnFailure(obj);
                SesameManager manager = this.integrationManager;
                // The callback receives the same flag as the state call, so it always agrees with
                // the requested direction.
                SesameFrontend.setIntegrationState(manager.context, true, new HomeSearchCallback(true, manager, this.sesameActivity));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineUtils.throwOnFailure(obj);
                SesameManager manager = this.integrationManager;
                SesameFrontend.setIntegrationState(manager.context, false, new HomeSearchCallback(false, manager, this.sesameActivity));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0: {
                // Each call builds a new instance bound to the caller's continuation instead of
                // reusing this one, and completes synchronously before returning Unit.
                IntegrationToggle integrationToggle = new IntegrationToggle(this.integrationManager, this.sesameActivity, continuation, 0);
                Unit unit = Unit.INSTANCE;
                integrationToggle.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any variant other than 0 is normalized to 1 here, which invokeSuspend also
                // treats as disable.
                IntegrationToggle integrationToggle = new IntegrationToggle(this.integrationManager, this.sesameActivity, continuation, 1);
                Unit unit = Unit.INSTANCE;
                integrationToggle.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
