package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs when the music apps dialog closes, however it closes (HomeTipDialogBinder): kind 0 has the
 * holder check again whether media is requested, now that apps may have been chosen.
 */
public final class MusicAppsDismissAction implements SuspendFunction2 {
    public final WorkerHolder holder;
    public final Continuation completion;
    public final int kind;

    public MusicAppsDismissAction(WorkerHolder holder, Continuation completion, int kind) {
        this.holder = holder;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object result) {
        switch (kind) {
            case 0:
                holder.updateMediaRequested();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("MusicAppsDismissAction kind " + kind);
        }
    }
}
