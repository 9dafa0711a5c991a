/*
 * Cast-and-forward helpers that add an item to an ItemList or append a boolean to a StringBuilder.
 */
package androidx.work.impl.workers;

import app.launcher.ItemList;

public class _u6e1u6e1u6e5u6e6 {
    public static void ۥ۠ۥۨ(Object list, Object item) {
        ((ItemList) list).add(item);
    }

    public static StringBuilder _ۣ۟۟ۥۧ(Object builder, boolean value) {
        // The same builder comes back, so calls can chain.
        return ((StringBuilder) builder).append(value);
    }
}
