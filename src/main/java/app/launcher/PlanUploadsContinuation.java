/*
 * Holds the saved state of a suspended planUploads call on analysisDispatcher. On resumption
 * invokeSuspend stores the result, sets the resumption bit in analysisFlags and calls planUploads
 * again with this object, whose fields carry the values kept between suspensions.
 */
package app.launcher;

public final class PlanUploadsContinuation extends Continuation2 {
    public Object allowNonEntitlementFrames;
    public Version activeInstances; public NotificationEntry frame; public AppEntry step; public int analysisFlags; public final UploadPlanner analysisDispatcher;
    
    public PlanUploadsContinuation(UploadPlanner analysisDispatcher, Continuation2 completion) {
        super(completion);
        this.analysisDispatcher = analysisDispatcher;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.allowNonEntitlementFrames = result;
        // high bit marks the call as a resumption
        this.analysisFlags |= 0x80000000;
        // Both leading arguments are null because the resumed call reads its state from this
        // object.
        return this.analysisDispatcher.planUploads(null, null, this);
    }
}
