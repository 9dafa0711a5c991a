package app.launcher;

import android.media.session.MediaController;

import java.util.Comparator;

/**
 * One comparator class for several orderings, chosen by kind, each with the one object its caller
 * hands it (the owner, or the comparator it continues).
 * Kind 2 (SessionTracker.start, arg the tracker): active media sessions, playing ones first; the
 * sort is stable, so the system's order stays among equals.
 */
public final class ComparatorChain implements Comparator<Object> {
    public final int kind;
    public final Object arg;

    public ComparatorChain(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 2:
                return Boolean.compare(SessionTracker.isPlaying(((MediaController) b).getPlaybackState()),
                        SessionTracker.isPlaying(((MediaController) a).getPlaybackState()));
            default:
                // Kinds 5 and 6 (PurchaseOrderingCoroutine, arg the comparator they continue) are
                // their owner's to add.
                throw new IllegalStateException("ComparatorChain kind " + this.kind + " has no ordering yet");
        }
    }
}
