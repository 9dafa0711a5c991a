package app.launcher;

import android.media.session.MediaController;

import java.util.Comparator;

/**
 * One comparator class for several orderings, chosen by kind, each with the one object its caller
 * hands it (the owner, or the comparator it continues).
 * Kind 2 (SessionTracker.start, arg the tracker): active media sessions, playing ones first; the
 * sort is stable, so the system's order stays among equals. Kinds 5 and 6: the purchase check order.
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
            case 5:
            case 6: {
                // PurchaseOrderingCoroutine's chain (arg the comparator they continue): its order
                // first; kind 6 then puts older purchases first (by purchase time, as the older
                // ordering FilterPredicate 28 does). Kind 5's own key is not known: ties stay.
                int previous = ((Comparator<Object>) this.arg).compare(a, b);
                if (previous != 0 || this.kind == 5) {
                    return previous;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(((Purchase2) a).value, ((Purchase2) b).value);
            }
            default:
                throw new IllegalStateException("ComparatorChain kind " + this.kind + " has no ordering");
        }
    }
}
