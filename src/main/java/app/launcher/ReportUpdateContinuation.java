/*
 * Resumption state for reportUpdateStatus on a DeviceReportCollector: the resumed value goes into
 * result, notifier gets its sign bit set, and reportUpdateStatus is re-entered with this object,
 * with its return passed through.
 */
package app.launcher;

public final class ReportUpdateContinuation extends Continuation2 {
    public int notifier;
    public Object result;
    public final DeviceReportCollector usageStats;

    public ReportUpdateContinuation(DeviceReportCollector deviceReportCollector, Continuation2 continuation2) {
        super(continuation2);
        this.usageStats = deviceReportCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.notifier |= Integer.MIN_VALUE;
        return this.usageStats.reportUpdateStatus(this);
    }
}
