/*
 * Resume frame for IconResolver2.classifyKey: on resumption it stores the result, sets label's
 * sign bit and re-enters classifyKey with itself as continuation.
 */
package app.launcher;

public final class FutureJob extends Continuation2 {
    public Object result;
    public int label;
    public final IconResolver2 resolver;

    public FutureJob(IconResolver2 iconResolver2, Continuation2 continuation2) {
        super(continuation2);
        this.resolver = iconResolver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.classifyKey(null, this);
    }
}
