/*
 * Continuation frame for a DeviceReportCollector suspend call: it stores the resumed value and
 * hands itself back to the collector's invokeSuspend.
 */
package app.launcher;

public final class ResultContinuation7 extends Continuation2 {
    public Object result;
    public int label;
    public final DeviceReportCollector owner;

    public ResultContinuation7(DeviceReportCollector deviceReportCollector, Continuation2 completion) {
        super(completion);
        this.owner = deviceReportCollector;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(this);
    }
}
