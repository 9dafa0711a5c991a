/*
 * Continuation that stores the value it is resumed with, sets the top bit of stateFlags, then
 * passes itself back into owner.compute.
 */
package app.launcher;

public final class ResultCollector2 extends Continuation2 {
    public Object result;
    public int stateFlags;
    public final WidgetPreviewItem owner;

    public ResultCollector2(WidgetPreviewItem holder, Continuation2 continuation) {
        super(continuation);
        owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return owner.compute(this);
    }
}
