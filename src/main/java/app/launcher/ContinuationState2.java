/*
 * A continuation that keeps the suspended state of DeviceReportCollector.reportInvalidIcons and
 * re-enters that method on resume.
 */
package app.launcher;

public final class ContinuationState2 extends Continuation2 {
    public Object result;
    public int state;
    public final DeviceReportCollector collector;

    public ContinuationState2(
            DeviceReportCollector collector,
            Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks the call as a resumption; the lower bits still hold the state.
        this.state |= Integer.MIN_VALUE;
        return this.collector.reportInvalidIcons(this);
    }
}
