/*
 * Keeps definition parameters in one list that is also the Koin holder's storage, plus a read
 * cursor used by getFirstMatch. The static factory copies another holder's values into a fresh
 * context. Equality and hashing look only at the list, never at the cursor.
 */
package app.launcher;

import java.util.ArrayList;

/** Koin's definition parameters, as the module's definitions read them; it is Koin's ParametersHolder too, over the same list. */
public final class InjectionContext extends org.koin.core.parameter.ParametersHolder {
    public final ArrayList values;
    /**
     * Cursor into values for getFirstMatch. It only advances after a hit and stops at the last
     * index.
     */
    public int index;

    public InjectionContext() {
        this(new ArrayList());
    }

    private InjectionContext(ArrayList list) {
        super(list, null);
        this.values = list;
    }

    /** The parameters Koin hands a definition, as the module's definitions read them. */
    public static InjectionContext of(org.koin.core.parameter.ParametersHolder holder) {
        InjectionContext context = new InjectionContext();
        context.values.addAll(holder.getValues());
        return context;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DefinitionParameters");
        builder.append(CollectionJoiner.join(this.values));
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof InjectionContext && EqualityUtils.areEqual((Object)this.values, (Object)((InjectionContext)other).values);
    }

    @Override
    public int hashCode() {
        return 0 + this.values.hashCode() * 31;
    }


    /**
     * Tries the value at the cursor first, then falls back to a scan from the start. Returns null
     * on an empty list or when nothing passes. Example: with values [A, B], index 0 and a filter
     * accepting A, it returns A and moves index to 1. A second call with the same filter fails on
     * B, scans, returns A and leaves index at 1.
     */
    public final Object getFirstMatch(ValueFilter valueFilter) {
        if (this.values.isEmpty()) {
            return null;
        } else {
            Object candidate = this.values.get(this.index);
            Object first = null;
            if (valueFilter.test(candidate)) {
                first = candidate;
            }
            if (first != null && this.index < ListFactory.lastIndex(this.values)) {
                ++this.index;
            }

            if (first == null) {
                int size = this.values.size();
                int i = 0;
                Object next;

                do {
                    if (i >= size) {
                        return null;
                    }

                    next = this.values.get(i);
                    i++;
                } while (!valueFilter.test(next));

                first = next;
            }

            return first;
        }
    }

}
