/*
 * Abstract broadcast receiver base with a static shared SparseArray and a static counter starting
 * at 1.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseReceiver extends BroadcastReceiver
{
    public static final SparseArray receivers = new SparseArray<>();
    public static int nextId = 1;
}
