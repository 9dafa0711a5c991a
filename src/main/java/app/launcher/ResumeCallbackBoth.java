/*
 * Keeps the suspended state of DeviceReportCollector.reportStatus; invokeSuspend saves the resumed
 * value in result, sets the sign bit of flags and calls reportStatus again with itself.
 */
package app.launcher;

public final class ResumeCallbackBoth extends Continuation2 {
    public int flags;
    public Object result;
    public final DeviceReportCollector collector;

    public ResumeCallbackBoth(DeviceReportCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.reportStatus(this);
    }
}
