/*
 * Holds the state of a suspended LaunchHandler.launch call. On resume it keeps the result, sets
 * the sign bit of label, and calls launch again with this continuation.
 */
package app.launcher;

public final class LaunchContinuation extends Continuation2 {

    public Object result;
    public LaunchRequest request;
    public int label;
    public final LaunchHandler owner;

    public LaunchContinuation(LaunchHandler launchHandler, kotlin.coroutines.Continuation e) {
        super(e);
        this.owner = launchHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.launch(null, false, this);
    }
}
