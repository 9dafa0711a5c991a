/*
 * Keeps the saved state of a suspended SessionProcessor.process call. invokeSuspend stores the
 * incoming result in dialogState, sets the sign bit of label and calls process again with null
 * arguments and this object, so process resumes from the fields kept here.
 */
package app.launcher;

public final class UsageContinuationImpl extends CacheActivitiesJob {
    public int label;
    public int settings;
    public Object dispatcherState;
    public Object dialogState;
    public Diagnostics diagnostics;
    public IntCollectorState stateIndex;
    public FeatureFlagsState featureFlags;
    public ServiceState packageManagerState;
    public final SessionProcessor owner;

    public UsageContinuationImpl(SessionProcessor owner, CacheActivitiesJob continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.dialogState = result;
        // The sign bit is set on top of the stored step number, so process can tell this re-entry
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, this);
    }
}
