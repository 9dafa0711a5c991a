/*
 * Coroutine body with two behaviours chosen by switchId. Id 0 takes the purchase manager's granter
 * as an EmailLinker and launches an account dialog action in that linker's own scope. Any other id
 * shows the help settings taken from the manager's feature flags. invoke builds a fresh instance
 * through create and runs its body once with Unit, so the owner and the branch carry over to each
 * run.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ChannelToggleCoroutine extends SuspendLambda implements SuspendFunction {
    public final int switchId;
    public final ProPurchaseManager owner;

    public ChannelToggleCoroutine(ProPurchaseManager proPurchaseManager, Continuation continuation, int id) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, continuation);
        this.switchId = id;
        this.owner = proPurchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchId) {
            case 0:
                // Rethrows if the resumed value carries a failure, then runs the branch straight
                // through to Unit.
                CoroutineUtils.throwOnFailure(obj);
                EmailLinker emailLinker = (EmailLinker) this.owner.getGranter();
                Analytics.launch(emailLinker.scope, new AccountDialogAction(emailLinker, 0));
                return Unit.INSTANCE;
            default:
                CoroutineUtils.throwOnFailure(obj);
                ((HelpSettings) this.owner.getFeatureFlags()).show();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                ChannelToggleCoroutine coroutine = (ChannelToggleCoroutine) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                ChannelToggleCoroutine coroutine = (ChannelToggleCoroutine) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.switchId) {
            case 0:
                return new ChannelToggleCoroutine(this.owner, continuation, 0);
            default:
                return new ChannelToggleCoroutine(this.owner, continuation, 1);
        }
    }
}
