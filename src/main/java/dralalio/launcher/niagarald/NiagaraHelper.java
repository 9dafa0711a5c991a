/*
 * Casts the editor and key, puts a boolean and returns the same editor so calls can chain.
 */
package dralalio.launcher.niagarald;

import android.content.SharedPreferences;

public class NiagaraHelper {
    public static SharedPreferences.Editor putBoolean(Object editor, Object key, boolean value) {
        return ((SharedPreferences.Editor) editor).putBoolean((String) key, value);
    }
}
