/*
 * Publishes a flattened list of grouped values through a state object, falling back to a shared
 * value from EmptyLists whenever any DialogMode key is enabled.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;

public final class Binder2 implements StateHandler {
    public final PaletteState valueState = new PaletteState();
    /**
     * Aliases valueState, so callers reading exposedState see every value refresh() sets.
     */
    public final PaletteState exposedState = valueState;
    public final EnumSet enabledKeys = EnumSet.noneOf(DialogMode.class);
    public final EnumMap groupedValues = new EnumMap(GroupKey.class);

    public final void refresh() {
        Object result;
        // Any single enabled DialogMode switches the result away from the collected groups.
        if (!this.enabledKeys.isEmpty()) {
            result = EmptyLists.owner;
        } else {
            Collection groups = this.groupedValues.values();
            ArrayList arrayList = new ArrayList();
            // EnumMap yields its groups in GroupKey declaration order, so the flattened list keeps
            // that order.
            for (Iterable iterable : (Iterable<Iterable>) groups) {
                CollectionUtils.addAll(arrayList, iterable);
            }
            result = arrayList;
        }
        this.valueState.setValue(result);
    }
}
