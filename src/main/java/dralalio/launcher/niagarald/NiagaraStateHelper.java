/*
 * Reads the current value of an AtomicBoolean passed as a plain Object.
 */
package dralalio.launcher.niagarald;

import java.util.concurrent.atomic.AtomicBoolean;

public class NiagaraStateHelper {
    public static boolean get(Object flag) {
        return ((AtomicBoolean) flag).get();
    }
}
