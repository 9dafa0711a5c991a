/*
 * Continuation that resumes UsageBreakerController.onUsageEvent. invokeSuspend stores the incoming
 * result and sets the sign bit of getStartId. It then calls onUsageEvent again with null, false
 * and itself as the continuation.
 */
package app.launcher;

public final class ResumableCallback extends Continuation2 {

    public UsageEvent application;
    public Object result;
    public int getStartId;
    public boolean task;
    public final UsageBreakerController wakeLock;

    public ResumableCallback(UsageBreakerController usageBreakerController, Continuation2 continuation2) {
        super(continuation2);
        wakeLock = usageBreakerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        getStartId |= Integer.MIN_VALUE;
        return wakeLock.onUsageEvent(null, false, this);
    }
}
