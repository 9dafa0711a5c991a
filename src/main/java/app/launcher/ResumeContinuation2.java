/*
 * Continuation that stores the resumed value, marks its label, and re-enters
 * MaintenanceTask.runMaintenance with itself.
 */
package app.launcher;

public final class ResumeContinuation2 extends Continuation2 {

    public final MaintenanceTask dispatcher;

    public int label;

    public Object result;

    public ResumeContinuation2(MaintenanceTask dispatcher, Continuation2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = label;
        // The label keeps its low bits and gains the sign bit; for example, label 2 becomes
        // Integer.MIN_VALUE | 2, a negative number.
        label = Integer.MIN_VALUE | i;
        return dispatcher.runMaintenance(this);
    }
}
