/*
 * Two static forwarders: a short-table string lookup whose arguments go unchanged to
 * _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ, and the coroutine Default dispatcher.
 */
package dralalio.launcher.backend.account.model;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class AccountModelHelper {
    public static String key(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    // HomeActivity.onCreate reads Dispatchers.getDefault() just before launching with this.
    public static CoroutineDispatcher backgroundDispatcher() {
        // Default is the shared pool sized to the CPU cores, meant for CPU-bound work.
        return Dispatchers.getDefault();
    }
}
