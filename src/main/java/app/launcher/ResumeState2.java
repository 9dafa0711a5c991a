/*
 * Continuation for DeviceReportCollector.reportNextAlarm that saves the resumed value, sets the
 * sign bit of state to flag resumption, and re-enters with itself, keeping pending across
 * suspension.
 */
package app.launcher;

public final class ResumeState2 extends Continuation2 {
    public Object savedValue;
    public PendingItem pending;
    public int state;
    public final DeviceReportCollector scope;
    
    public ResumeState2(final DeviceReportCollector scope, final Continuation2 continuation) {
        super(continuation);
        this.scope = scope;
    }
    
    @Override
    public final Object invokeSuspend(final Object savedValue) {
        this.savedValue = savedValue;
        this.state |= Integer.MIN_VALUE;
        return this.scope.reportNextAlarm(this);
    }
}
