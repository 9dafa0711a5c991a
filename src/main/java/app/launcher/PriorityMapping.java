/*
 * Maps transport Priority values to int codes and back, using a HashMap in one direction and a
 * SparseArray in the other. Both tables are filled once during class loading, and fromValue and
 * toValue only read them.
 */
package app.launcher;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();
    static {
        valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));

        // build the reverse lookup from the map above
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            // HashMap key order is not fixed, but SparseArray.append still files keys that arrive
            // out of order correctly.
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    /**
     * For example, 1 returns VERY_LOW, while a code such as 5 has no entry and throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int priority) {
        Priority priority2 = (Priority) priorityByValue.get(priority);
        if (priority2 == null) {
            throw new IllegalArgumentException(DialogHelpers.appendInt("Unknown Priority for value ", priority));
        }
        return priority2;
    }

    /**
     * A Priority missing from the static map throws IllegalStateException instead of returning a
     * code.
     */
    public static int toValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num.intValue();
    }
}
