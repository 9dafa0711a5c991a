package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The icon loader of an account dialog's preview (BackupTask case 10, the signed-in account's
 * e-mail changed), called with the preview's Context as Flow2 is: kind 0 answers the account
 * (user) icon shown beside the account's e-mail.
 */
public final class PreviewData extends SuspendLambda implements SuspendFunction {
    public final String account;
    public final int kind;
    public Object receiver;

    public PreviewData(String account, Continuation completion, int kind) {
        super(2, completion);
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((Context) receiver).getDrawable(R.drawable.ic_ip_act_user_circled);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreviewData preview = new PreviewData(account, completion, kind);
        preview.receiver = value;
        return preview;
    }

    @Override
    public final Object invoke(Object context, Object completion) {
        return ((PreviewData) create(context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
