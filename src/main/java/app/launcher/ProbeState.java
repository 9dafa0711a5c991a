/*
 * Continuation that stores the value it resumes with and re-enters the owner's getAppInfo, passing
 * null first and itself second.
 */
package app.launcher;

public final class ProbeState extends Continuation2 {
    public int label;
    public Object result;
    public final SimilarAppsRepository owner;

    public ProbeState(SimilarAppsRepository similarAppsRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = similarAppsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets getAppInfo tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAppInfo(null, this);
    }
}
