/*
 * Returns a PrefsOwner's scrollController field. Also holds a mutable static int that starts at
 * zero.
 */
package kotlinx.serialization;

import app.launcher.HomeScrollController;
import app.launcher.PrefsOwner;

public class _u6e2u6e4u6e0u6e4 {
    public static int _ۣ۟۠ۨۧ = 0;

    public static HomeScrollController _۟۠۟ۦ۟(Object dependencies) {
        return ((PrefsOwner) dependencies).scrollController;
    }
}
