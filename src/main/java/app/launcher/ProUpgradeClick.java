package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The pro benefits pop-up's "use the free version" button (kind 0, DialogLambda 25): goes on with
 * what the user asked for, as the free version allows it. Called with (sheet, view,
 * continuation).
 */
public final class ProUpgradeClick implements DialogAction {
    public final Function0 proceed;
    public final int kind;

    public ProUpgradeClick(Function0 proceed, Continuation completion, int kind) {
        this.proceed = proceed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        proceed.invoke();
        return Unit.INSTANCE;
    }
}
