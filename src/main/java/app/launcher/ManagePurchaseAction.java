package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The manage-membership sheet's "manage purchase" entry of a web (external) purchase
 * (ScreenBuilderLambda 2), a tile click called with the host and the tapped view: kind 3 asks the
 * backend for the account's customer portal page (CustomerPortalCoroutine) on the activity's
 * scope and opens it; a failed request goes to the purchase error handler.
 */
public final class ManagePurchaseAction implements Function2 {
    public final BaseActivity activity;
    public final ProPurchaseManager manager;
    public final CoroutineState account;
    public final int kind;

    public ManagePurchaseAction(BaseActivity activity, ProPurchaseManager manager, CoroutineState account, int kind) {
        this.activity = activity;
        this.manager = manager;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object host, Object view) {
        switch (kind) {
            case 3:
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new PortalBlock(), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ManagePurchaseAction kind " + kind);
        }
    }

    /** The launched block: fetches the portal address, then opens it. */
    final class PortalBlock implements Function2 {
        @Override
        public Object invoke(Object scope, Object completion) {
            final Continuation outer = (Continuation) completion;
            ApiClient3 api = (ApiClient3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ApiClient3.class), null, null);
            Continuation afterFetch = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        CoroutineUtils.throwOnFailure(result);
                    } catch (Throwable t) {
                        manager.getInviteErrorHandler().onError(null, t);
                        outer.resumeWith(Unit.INSTANCE);
                        return;
                    }
                    LinkOpener.openUrl(activity, (String) result);
                    outer.resumeWith(Unit.INSTANCE);
                }
            };
            Object url;
            try {
                url = new CustomerPortalCoroutine(api, account).run(afterFetch);
            } catch (Exception e) {
                manager.getInviteErrorHandler().onError(null, e);
                return Unit.INSTANCE;
            }
            if (url == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return url;
            }
            LinkOpener.openUrl(activity, (String) url);
            return Unit.INSTANCE;
        }
    }
}
