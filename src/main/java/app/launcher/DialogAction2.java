package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The buttons of AccountSignInPresenter's two account tips (TipResult calls it with the tip and
 * the clicked view). Kind 0, the account-issue tip: opens the Pro screen, which shows the
 * account's state and its errors (ProPurchaseManager.openProActivity, source 0: no
 * source-specific event). Kind 1, the sign-in-again tip: shows the forced-sign-out dialog on the
 * e-mail linker's dialog host (AccountDialogAction 1, whose button signs in again by e-mail link).
 */
public final class DialogAction2 implements Function2 {
    public final AccountSignInPresenter presenter;
    public final int kind;

    public DialogAction2(AccountSignInPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tip, Object view) {
        switch (this.kind) {
            case 0: {
                ProPurchaseManager manager = (ProPurchaseManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null);
                manager.openProActivity((View) view, 0);
                break;
            }
            default: {
                EmailLinker linker = (EmailLinker) this.presenter.config;
                Analytics.launch(linker.scope, new AccountDialogAction(linker, 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
