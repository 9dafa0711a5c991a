package app.launcher;

import android.os.IInterface;

/** The binder interface RemoteServiceProxy2 speaks for; its proxy declares no calls of its own. */
public interface RemoteService extends IInterface {
}
