/*
 * Holds the paused state of the handler's availability check. On resume it stores the result and
 * calls checkAvailability again, passing null and this frame.
 */
package app.launcher;

public final class ResultContinuation8 extends Continuation2 {
    /**
     * Resume point. The high bit is set each time the frame is resumed.
     */
    public int label;
    public Object result;
    public final ResultHandler handler;

    public ResultContinuation8(ResultHandler resultHandler, CoroutineFrame continuation) {
        super(continuation);
        this.handler = resultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this frame as resumed before re-entering the call
        this.label |= Integer.MIN_VALUE;
        return this.handler.checkAvailability(null, this);
    }
}
