package app.launcher;

import java.io.IOException;

/**
 * Keeps the arguments of one report call so they can be handed to whichever LoadEventListener is
 * given to accept.
 */
public final class ActionCallback implements ResultConsumer {
    public final IOException actionBackFn;
    public final SourceEventDispatcher actionFinishFn;
    public final boolean callback;
    public final MediaLoadData errorFn;
    public final LoadInfo successFn;

    public ActionCallback(SourceEventDispatcher sourceInfo, LoadInfo targetInfo, MediaLoadData errorCallback, IOException error, boolean flag) {
        this.actionFinishFn = sourceInfo;
        this.successFn = targetInfo;
        this.errorFn = errorCallback;
        this.actionBackFn = error;
        this.callback = flag;
    }

    @Override
    public final void accept(Object input) {
        ((LoadEventListener) input).report(this.actionFinishFn.primary, this.actionFinishFn.secondary, this.successFn, this.errorFn, this.actionBackFn, this.callback);
    }
}
