package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key the stored Niagarald user data is decoded with (SuspendLauncherTask 10). The app
 * holds no such key and none is made here, so [create] finds none and the data is not decoded.
 */
public final class UserDataKey {
    public final byte[] material;

    public UserDataKey(byte[] material) {
        this.material = material;
    }

    /** The key this app installation holds for its user data: none. */
    public static UserDataKey create(Context context, SharedPreferences preferences) {
        return new UserDataKey(null);
    }
}
