/*
 * Resume point for IconPackLoader.loadIconPack: the saved fields hold loader state between
 * suspensions, and invokeSuspend re-enters the loader with this object.
 */
package app.launcher;

public final class ResumableContinuation5 extends Continuation2 {
    public int labelBits;
    public Object result;
    public String savedName;
    public LoaderInput savedInput;
    public LoaderState savedState;
    public LoaderSink savedSink;
    public LoaderHandle savedHandle;
    public final IconPackLoader parent;

    public ResumableContinuation5(IconPackLoader loader, Continuation2 continuation) {
        super(continuation);
        this.parent = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this continuation as resumed. Null arguments are passed because the
        // saved fields carry the real inputs.
        this.labelBits |= Integer.MIN_VALUE;
        return IconPackLoader.loadIconPack(this.parent, null, null, null, null, null, this);
    }
}
