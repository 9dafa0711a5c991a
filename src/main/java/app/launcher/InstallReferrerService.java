package app.launcher;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play Store's install-referrer binder interface
 * (com.google.android.finsky.externalreferrer.IGetInstallReferrerService): one call that takes a
 * request bundle and answers the referrer details.
 */
public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
