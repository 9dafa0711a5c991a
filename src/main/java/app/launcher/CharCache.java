package app.launcher;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The comparators the code builds by kind: 0 orders a CharKey's letters by their place in its
 * alphabet (letters outside it after, by code), 3 compares by each selector in turn, 5 adapts a
 * two-argument comparison (a Comparator or a function returning an int).
 */
public final class CharCache implements Comparator {
    public final int kind;
    public final Object source;

    public CharCache(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Map index = ((CharKey) this.source).index;
                Integer posA = (Integer) index.get(a);
                Integer posB = (Integer) index.get(b);
                if (posA != null && posB != null) {
                    return Integer.compare(posA, posB);
                }
                if (posA != null) {
                    return -1;
                }
                if (posB != null) {
                    return 1;
                }
                return ((Character) a).compareTo((Character) b);
            }
            case 3:
                return ComparisonsKt.compareValuesBy(a, b, (Function1[]) this.source);
            default:
                if (this.source instanceof Comparator) {
                    return ((Comparator) this.source).compare(a, b);
                }
                return ((Number) ((Function2) this.source).invoke(a, b)).intValue();
        }
    }
}
