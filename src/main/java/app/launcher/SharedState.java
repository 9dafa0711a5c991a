/*
 * Process-wide static lock, entry list and volatile slot array, shared by callers.
 */
package app.launcher;

import java.util.ArrayList;

public abstract class SharedState {

    public static final Lock lock = new Lock();

    public static final ArrayList entries = new ArrayList();

    public static volatile SharedItem[] slots = new SharedItem[0];
}
