/*
 * Saves the resumed result, sets the top bit of label and re-enters JobHandle.createDrawable with
 * fixed zero and null arguments, passing itself so the call can read its saved step.
 */
package app.launcher;

public final class ResultContinuation5 extends Continuation2 {
    public Object value;
    public int step;
    public int label;
    public final JobHandle handle;

    public ResultContinuation5(JobHandle jobHandle, Continuation2 continuation2) {
        super(continuation2);
        this.handle = jobHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handle.createDrawable(0, null, 0, null, this);
    }
}
