package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * RecentAppsLoader's ordering: the source's items sorted by the selector's value, highest first
 * (newest installs first), so the age filter and the minCount fallback both take the newest apps.
 */
public final class TransformedSequence implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Function1 selector;

    public TransformedSequence(int kind, Sequence source, Function1 selector) {
        this.kind = kind;
        this.source = source;
        this.selector = selector;
    }

    @Override
    public final Iterator iterator() {
        ArrayList list = SequencesKt.toCollection(source, new ArrayList());
        list.sort((a, b) -> ((Comparable) selector.invoke(b)).compareTo(selector.invoke(a)));
        return list.iterator();
    }
}
