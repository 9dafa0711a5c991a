/*
 * Registers a broadcast receiver and picks the call by API level. From TIRAMISU on, it passes
 * RECEIVER_EXPORTED, a constant that first exists at that level, so the receiver can get
 * broadcasts from other apps. Older levels use the two-argument call.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverRegistry extends ColorResolver {

    public static void registerReceiver(Context context, BaseReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(
                    receiver,
                    filter,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? Context.RECEIVER_EXPORTED : 0
            );
        else
            context.registerReceiver(receiver, filter);
    }
}
