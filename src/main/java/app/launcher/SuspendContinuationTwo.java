/*
 * Continuation that re-enters DeviceReportCollector.reportDeviceInfo on resumption, keeping the
 * label and result between steps.
 */
package app.launcher;

public final class SuspendContinuationTwo extends Continuation2 {
    public int label;
    public Object result;
    public final DeviceReportCollector owner;

    public SuspendContinuationTwo(DeviceReportCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the callee it is being resumed with this continuation rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportDeviceInfo(this);
    }
}
