package app.launcher;

public final class ResultContinuation extends Continuation2 {
    public String key;
    public final InviteCoordinator owner;
    public Object result;
    public int flags;

    public ResultContinuation(InviteCoordinator context, Continuation2 continuation) {
        super(continuation);
        this.owner = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation before re-entering the suspending call
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchInviteCode(this);
    }
}
