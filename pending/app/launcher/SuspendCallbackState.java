/*
 * Holds the state of a suspended decodeLabel call: the resumed result and a label word. On resume
 * it re-enters decoder.decodeLabel with null arguments and itself as the continuation.
 */
package app.launcher;

import android.view.View;

public final class SuspendCallbackState extends Continuation2 {
    public Object result;
    public int labelBits;
    public final LabelDecoder decoder;
    public View anchorView;
    public NotificationDotsController controller;

    public SuspendCallbackState(LabelDecoder decoder, Continuation2 continuation) {
        super(continuation);
        this.decoder = decoder;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set on each resume; the lower bits of labelBits keep their value.
        labelBits |= Integer.MIN_VALUE;
        return decoder.decodeLabel(null, null, this);
    }
}
