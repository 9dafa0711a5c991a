/*
 * Callback that, when its Void result arrives, stores the constructor's flag under the
 * "proxy_retention" key in the app preferences. Because apply() writes to disk asynchronously, the
 * write may not be finished when onResult returns.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionSaver implements ResultCallback {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionSaver(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        SharedPreferences.Editor edit = AppHelpers.getPreferences(this.context).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        edit.apply();
    }
}
