package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The nearby-devices permission dialog's "disable" footer (FabAction kind 4, shown while music
 * apps are set): kind 1 turns the music section off by emptying its apps (the feed's music set),
 * so neither the section nor its permission prompt shows again.
 */
public final class MusicAppsDismissListener implements DialogAction {
    public final Object owner;
    public final int kind;

    public MusicAppsDismissListener(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object value) {
        switch (kind) {
            default:
                ((WorkerHolder) owner).devices.clear();
                return Unit.INSTANCE;
        }
    }
}
