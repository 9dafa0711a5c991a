package app.launcher;

import dralalio.launcher.util.exception.DecException;

/** Decodes the stored Niagarald user data with its key (SuspendLauncherTask 10). */
public final class UserDataDecoder {
    private UserDataDecoder() {
    }

    /** Without a key's material nothing is decoded: a DecException, which the caller reports. */
    public static NiagaraldUserData decode(String text, UserDataKey key) {
        if (key == null || key.material == null) {
            throw new DecException("No key for the Niagarald user data", null);
        }
        throw new DecException("Unknown encoding of the Niagarald user data", null);
    }
}
