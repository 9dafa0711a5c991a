package app.launcher;

import android.os.IInterface;

/**
 * The binder interface of the remote service BinderConnection talks to (an AIDL interface:
 * Android's IInterface, whose binder calls BinderConnection's base class sends).
 */
public interface RemoteInterface extends IInterface {
}
