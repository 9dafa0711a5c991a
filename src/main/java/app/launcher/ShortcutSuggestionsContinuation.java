/*
 * Carries the saved state of a suspended attachPurchase call on an AccountManager. invokeSuspend
 * stores the resumed value, sets label's sign bit, and re-enters AccountSessionKt.attachPurchase
 * with this same continuation.
 */
package app.launcher;

import dralalio.launcher.niagarald.AccountManager;

public final class ShortcutSuggestionsContinuation extends Continuation2 {
    public int I$0;
    public Purchase2 L$0;
    public CoroutineState L$1;
    public int label;
    public Object result;
    public final AccountManager this$0;

    public ShortcutSuggestionsContinuation(AccountManager iAccountManager, Continuation2 completion) {
        super(completion);
        this.this$0 = iAccountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountSessionKt.attachPurchase(this.this$0, null, this);
    }
}
