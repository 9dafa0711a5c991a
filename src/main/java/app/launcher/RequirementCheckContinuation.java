/*
 * Continuation step that records the resumed result, sets the top bit of resultFlags, and
 * re-enters the owner's requirement validation, passing itself along.
 */
package app.launcher;

public final class RequirementCheckContinuation extends ContinuationStep {

    public final DeviceReportCollector owner;

    public Object result;

    public int resultFlags;

    public RequirementCheckContinuation(DeviceReportCollector owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        this.owner.validateRequirements(this);
        throw null;
    }
}
