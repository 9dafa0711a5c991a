/*
 * Holds one Android Context in a final field that the constructor sets once.
 */
package app.launcher;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
