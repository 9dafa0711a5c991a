/*
 * Holds a mutable item list, created empty for each instance.
 */
package app.launcher;

import java.util.ArrayList;

public final class ShortcutBucket {

        public final ArrayList items = new ArrayList<>();
}
