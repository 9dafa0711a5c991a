package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * A search row's tap (SwitchProvider kind 15's "pro feature discovered" row): opens the Pro
 * screen from the tapped view, with kind as the source it is counted under (3: a feature preview).
 */
public final class ComponentAction implements QuadFunction {
    public final int kind;
    public final Object target;

    public ComponentAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object entry, Object view, Object row, Object extras) {
        ProPurchaseManager purchases = (ProPurchaseManager) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null);
        purchases.openProActivity((View) view, this.kind);
        return Unit.INSTANCE;
    }
}
