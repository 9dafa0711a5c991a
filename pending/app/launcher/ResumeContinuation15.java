/*
 * Continuation that stores the value it is resumed with, sets the resumed bit in label, and hands
 * itself back to outerClass.invoke with a null first argument, returning whatever that call
 * returns.
 */
package app.launcher;

public final class ResumeContinuation15 extends Continuation2 {
    public int label;
    public boolean savedFlag;
    public final ContinuationOwner outerClass;
    public Object result;
    public Caller caller;
    public ContinuationOwner savedOwner;

    public ResumeContinuation15(ContinuationOwner owner, Continuation2 continuation) {
        super(continuation);
        this.outerClass = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return outerClass.invoke(null, this);
    }
}
